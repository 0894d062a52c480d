package auth.model;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import auth.user.AdditionalUserInfo;
import auth.user.DefaultFirebaseUser;

/** Result of an auth operation, holding the user, extra user info and credential. */
public interface AuthResult extends SafeParcelable {
  /** Returns the {@link DefaultFirebaseUser} associated to this AuthResult. */
  @Nullable
  DefaultFirebaseUser getUser();

  /** Returns the {@link AdditionalUserInfo} associated to this AuthResult. */
  @Nullable
  AdditionalUserInfo getAdditionalUserInfo();

  /** Returns the {@link OAuthCredential} associated to this AuthResult. */
  @Nullable
  OAuthCredential getCredential();

}
