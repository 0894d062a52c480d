/*
 * Generic OAuth credential that stores a provider id, optional ID and access tokens, a zzaay
 * value, a pending token, a secret and a raw nonce, and moves them through a Parcel under ids 1 to
 * 7. Every instance comes from the one annotated constructor, called directly, through copy, or
 * through fromWebSignInCredential, which fills only the zzaay value. The getters return the stored
 * fields unchanged.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzaay;
import com.google.android.gms.internal.firebase_auth_api.zzag;

@SafeParcelable.Class(creator = "DefaultOAuthCredentialCreator")
public final class OAuthCredential extends OAuthCredentialBase {

  @SafeParcelable.Field(getter = "getProvider", id = 1)
  public final String provider;

  @Nullable
  @SafeParcelable.Field(getter = "getIdToken", id = 2)
  public final String idToken;

  @Nullable
  @SafeParcelable.Field(getter = "getAccessToken", id = 3)
  public final String accessToken;

  @Nullable
  @SafeParcelable.Field(getter = "getWebSignInCredential", id = 4)
  public final zzaay webSignInCredential;

  @Nullable
  @SafeParcelable.Field(getter = "getPendingToken", id = 5)
  public final String pendingToken;

  @Nullable
  @SafeParcelable.Field(getter = "getSecret", id = 6)
  public final String secret;

  @Nullable
  @SafeParcelable.Field(getter = "getRawNonce", id = 7)
  public final String rawNonce;

  @SafeParcelable.Constructor
  public OAuthCredential(
      @Nullable @SafeParcelable.Param(id = 1) String provider,
      @Nullable @SafeParcelable.Param(id = 2) String idToken,
      @Nullable @SafeParcelable.Param(id = 3) String accessToken,
      @Nullable @SafeParcelable.Param(id = 4) zzaay webSignInCredential,
      @Nullable @SafeParcelable.Param(id = 5) String pendingToken,
      @Nullable @SafeParcelable.Param(id = 6) String secret,
      @Nullable @SafeParcelable.Param(id = 7) String rawNonce) {
    // The provider passes through zzag.zzc before it is stored; every other field is stored as
    // given, nulls included.
    this.provider = zzag.zzc(provider);
    this.idToken = idToken;
    this.accessToken = accessToken;
    this.webSignInCredential = webSignInCredential;
    this.pendingToken = pendingToken;
    this.secret = secret;
    this.rawNonce = rawNonce;
  }

  /**
   * Rejects a null argument, then builds a credential with every other field, the provider
   * included, passed as null.
   */
  public static OAuthCredential fromWebSignInCredential(zzaay webSignInCredential) {
    Preconditions.checkNotNull(webSignInCredential, "Must specify a non-null webSignInCredential");
    return new OAuthCredential(null, null, null, webSignInCredential, null, null, null);
  }

  /**
   * Copies by passing the same references to the constructor, so the provider goes through
   * zzag.zzc again and the zzaay object is shared, not duplicated.
   */
  @Override
  public final AuthCredential copy() {
    return new OAuthCredential(this.provider,
        this.idToken, this.accessToken, this.webSignInCredential,
        this.pendingToken, this.secret, this.rawNonce);
  }

  /**
   * Strings written with writeNull false are left out when null. The zzaay value is written as a
   * nested Parcelable with the same flags and is likewise left out when null.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, this.provider, false);
    SafeParcelWriter.writeString(dest, 2, this.idToken, false);
    SafeParcelWriter.writeString(dest, 3, this.accessToken, false);
    SafeParcelWriter.writeParcelable(dest, 4, this.webSignInCredential, flags, false);
    SafeParcelWriter.writeString(dest, 5, this.pendingToken, false);
    SafeParcelWriter.writeString(dest, 6, this.secret, false);
    SafeParcelWriter.writeString(dest, 7, this.rawNonce, false);
    SafeParcelWriter.finishObjectHeader(dest, begin);
  }

  @Override
  public final String getProvider() {
    return this.provider;
  }

  @Nullable
  @Override
  public final String getAccessToken() {
    return this.accessToken;
  }

  @Nullable
  @Override
  public final String getSecret() {
    return this.secret;
  }

  /**
   * Parcelable requires this public static field; it hands reading to OAuthCredentialCreator.
   */
  public static final Parcelable.Creator<OAuthCredential> CREATOR =
      new OAuthCredentialCreator();
}
