/*
 * Declares one callback, which always receives a non-null GetTokenResult for the new token.
 */
package auth.user;

import androidx.annotation.NonNull;

import auth.model.GetTokenResult;

/** Told each time the signed-in user's ID token changes. */
public interface IdTokenListener {
  void onIdTokenChanged(@NonNull GetTokenResult tokenResult);
}
