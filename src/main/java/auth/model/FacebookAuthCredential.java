/*
 * Credential holding only a Facebook access token, written to a Parcel under field id 1 and
 * reported with the provider "facebook.com". The single constructor rejects a null or empty token,
 * so every instance, copies included, holds a token.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "FacebookAuthCredentialCreator")
public final class FacebookAuthCredential extends AuthCredential {

  @SafeParcelable.Field(getter = "getAccessToken", id = 1)
  public final String accessToken;

  @SafeParcelable.Constructor
  public FacebookAuthCredential(
      @SafeParcelable.Param(id = 1) String accessToken) {
    // checkNotEmpty throws for null or empty input and returns the value, so the check and the
    // assignment happen in one step.
    this.accessToken = Preconditions.checkNotEmpty(accessToken);
  }

  @NonNull
  @Override
  public final AuthCredential copy() {
    return new FacebookAuthCredential(this.accessToken);
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, this.accessToken, false);
    SafeParcelWriter.finishObjectHeader(dest, begin);
  }

  @NonNull
  @Override
  public final String getProvider() {
    return "facebook.com";
  }

  @NonNull
  public static final Parcelable.Creator<FacebookAuthCredential> CREATOR =
      new FacebookAuthCredentialCreator();
}
