/*
 * Abstract user model. A subclass supplies the identity, profile, provider data, tokens and the
 * FirebaseApp the user belongs to. getIdToken is the only method with a body: it uses that app to
 * reach a FirebaseAuth instance and asks it for the token. setProviderData and markNotAnonymous
 * return the concrete DefaultFirebaseUser type.
 */
package auth.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.FirebaseApp;

import auth.user.DefaultFirebaseUser;
import auth.user.UserMetadata;

/**
 * Only getIdToken has a body here; everything else comes from the subclass.
 */
public abstract class FirebaseUser extends AbstractSafeParcelable implements UserInfo {

  @Nullable
  public abstract List getProviders();

  @NonNull
  public abstract String getRefreshTokenValue();

  @NonNull
  public abstract String getServerToken();

  /**
   * Takes a raw ArrayList, so the element type is not checked here.
   */
  public abstract void setMultiFactorInfo(@NonNull ArrayList arrayList);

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
  public abstract DefaultFirebaseUser setProviderData(@NonNull List list);

  @NonNull
  public abstract DefaultFirebaseUser markNotAnonymous();

  public abstract boolean isAnonymous();

  @Nullable
  public abstract String getTenantId();

  /** The user's ID token; a forced refresh or a missing token makes a new one. */
  @NonNull
  public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
    // The token comes from the FirebaseAuth instance for getApp(), not from this object, so a
    // subclass's getApp decides which auth instance answers.
    return FirebaseAuth.getInstance(getApp()).getAccessToken(forceRefresh);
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
