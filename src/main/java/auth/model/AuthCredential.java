package auth.model;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base class for sign-in credentials; subclasses hold the credential's data.
 */
public abstract class AuthCredential extends AbstractSafeParcelable {
  /**
   * Returns the AuthCredential's provider.
   *
   * @return providerId
   */
  @NonNull
  public abstract String getProvider();

  /**
   * Create a copy of this AuthCredential object.
   *
   * @return An object of type {@link AuthCredential}.
   */
  @NonNull
  public abstract AuthCredential copy();


}
