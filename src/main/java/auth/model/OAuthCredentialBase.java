/*
 * Subclasses supply the access token and secret, and either may be null.
 */
package auth.model;

import androidx.annotation.Nullable;

/** A credential of an OAuth provider. */
public abstract class OAuthCredentialBase extends AuthCredential {
  @Nullable
  public abstract String getAccessToken();

  @Nullable
  public abstract String getSecret();
}
