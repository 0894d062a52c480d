/*
 * Implementations must never return null for either value.
 */
package auth.model;

import androidx.annotation.NonNull;

/** One identity of a user: its uid and the provider that holds it ("firebase" for the user's own entry). */
public interface UserInfo {
  @NonNull
  String getUid();

  @NonNull
  String getProviderId();
}
