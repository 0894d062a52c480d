// Stand-in for Firebase Auth's internal app-verification result: the attestation's JWS or a
// reCAPTCHA token.
package auth.user;

public final class SafetyNetResult {
  public final String jwsResult;
  public final String recaptchaToken;

  public SafetyNetResult(String jwsResult, String recaptchaToken) {
    this.jwsResult = jwsResult;
    this.recaptchaToken = recaptchaToken;
  }
}
