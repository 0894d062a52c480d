// Stand-in for Firebase Auth's internal SafetyNet constants: the attestation mode the success
// listener reads.
package auth.user;

public final class SafetyNetConstants {
  public static final int MODE = 0;

  private SafetyNetConstants() {}
}
