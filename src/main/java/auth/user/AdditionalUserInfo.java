/*
 * Declares a single read-only flag, so an implementation exposes no other sign-in detail through
 * this type.
 */
package auth.user;

/** What a sign-in tells beyond the user: whether the user was just created. */
public interface AdditionalUserInfo {
  boolean isNewUser();
}
