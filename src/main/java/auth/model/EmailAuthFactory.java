package auth.model;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Helper factory for generating credentials from email and password.
 *
 */
public final class EmailAuthFactory {

  /**
   * Creates an <code>EmailAuthCredential</code> given an email and password.
   *
   * @param email the user's email address, must not be empty.
   * @param password the password, must not be empty.
   * @return the EmailAuthCredential holding both values.
   */
  @NonNull
  public static EmailAuthCredential credentialWithPassword(
      @NonNull String email, @NonNull String password) {
    // Each check throws on null or empty input before any credential is built.
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotEmpty(password);
    // Password form: the link and fourth argument are null and the last flag is false.
    return new EmailAuthCredential(email, password, null, null, false);
  }

  /**
   * Creates an <code>EmailAuthCredential</code> given an email address and an email link.
   *
   * @param email email address for the email credential
   * @param emailLink the email link; an IllegalArgumentException is thrown if it is not one
   * @return the EmailAuthCredential holding the email and link.
   */
  @NonNull
  public static EmailAuthCredential credentialWithLink(
      @NonNull String email, @NonNull String emailLink) {
    // Only the link is checked; an empty email passes through here.
    if (!EmailAuthCredential.isEmailLink(emailLink)) {
      throw new IllegalArgumentException(
          "Given link is not a valid email link. "
              + "Please use FirebaseAuth#isSignInWithEmailLink(String) to determine this before "
              + "calling this function");
    }
    // Same shape as the password form, with password null and the link third.
    return new EmailAuthCredential(email, null, emailLink, null, false);
  }
}
