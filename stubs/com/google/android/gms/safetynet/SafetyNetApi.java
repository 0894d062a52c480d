// Stand-in for Play services' SafetyNet API (not served): only the attestation response that
// auth/user/SafetyNetSuccessListener reads. No attestation service runs here.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
  class AttestationResponse {
    private final String jwsResult;

    public AttestationResponse(String jwsResult) {
      this.jwsResult = jwsResult;
    }

    public String getJwsResult() {
      return jwsResult;
    }
  }
}
