package auth.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import app.core.FirebaseApp;
import auth.metadata.UserMetadata;
import auth.user.DefaultFirebaseUser;

/**
 * Only reauthenticate has a body here; everything else comes from the subclass.
 */
public abstract class FirebaseUser extends AbstractSafeParcelable implements UserInfo {

  @Nullable
  public abstract List getProviderDataList();

  @NonNull
  public abstract String getRefreshTokenValue();

  @NonNull
  public abstract String getServerToken();

  public abstract void setProviderList(@NonNull ArrayList arrayList);

  public abstract void setInternalData(@NonNull zzzy internalData);

  @NonNull
  public abstract zzzy getInternalData();

  @Nullable
  public abstract Uri getPhotoUrl();

  @Nullable
  public abstract String getPhoneNumber();

  @Nullable
  public abstract String getEmail();

  @Nullable
  public abstract String getDisplayName();

  @NonNull
  public abstract DefaultFirebaseUser copyWithProviders(@NonNull List list);

  @NonNull
  public abstract DefaultFirebaseUser copyUser();

  public abstract boolean isAnonymous();

  @Nullable
  public abstract String getTenantId();

  @NonNull
  public abstract String getRefreshToken();

  /** Re-authenticates this user with a copy of the given credential. */
  @NonNull
  public final Task<AuthResult> reauthenticate(@NonNull AuthCredential authCredential) {
    // A null credential throws NullPointerException before FirebaseAuth is looked up.
    Preconditions.checkNotNull(authCredential);
    // Looks up FirebaseAuth for this user's own app, not for the default app.
    FirebaseAuth instance = FirebaseAuth.getInstance(getApp());
    Preconditions.checkNotNull(authCredential);
    Preconditions.checkNotNull(this);
    // Passes a copy, so the caller's credential object is not the one handed on;
    // ReauthenticateCallback gets the same instance.
    return instance.e.zzj(instance.a, this, authCredential.copy(), new ReauthenticateCallback(instance));
  }

  @NonNull
    public abstract UserMetadata getMetadata();

  @NonNull
    public abstract List<? extends UserInfo> getProviderData();

  @Override
  @NonNull
    public abstract String getUid();

  @NonNull
    public abstract FirebaseApp getApp();
}
