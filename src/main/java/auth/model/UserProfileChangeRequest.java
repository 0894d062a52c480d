/*
 * Immutable profile change that writes itself in safe-parcel form. UserProfileChangeRequestCreator
 * reads it back through CREATOR and must use the same ids.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A change to a user's profile: display name and photo URL, each with a flag that removes it (ids 2 to 5). */
public final class UserProfileChangeRequest extends AbstractSafeParcelable {

  public static final Parcelable.Creator<UserProfileChangeRequest> CREATOR = new UserProfileChangeRequestCreator();
  @Nullable
  public final String displayName;
  @Nullable
  public final String photoUrl;
  public final boolean removeDisplayName;
  public final boolean removePhotoUri;

  public UserProfileChangeRequest(@Nullable String displayName, @Nullable String photoUrl, boolean removeDisplayName, boolean removePhotoUri) {
    this.displayName = displayName;
    this.photoUrl = photoUrl;
    this.removeDisplayName = removeDisplayName;
    this.removePhotoUri = removePhotoUri;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(parcel);
    // Ids start at 2, and no field is written under id 1.
    SafeParcelWriter.writeString(parcel, 2, displayName, false);
    // A null name or URL is left out of the parcel rather than written.
    SafeParcelWriter.writeString(parcel, 3, photoUrl, false);
    // Booleans are always written, so they arrive even when false.
    SafeParcelWriter.writeBoolean(parcel, 4, removeDisplayName);
    SafeParcelWriter.writeBoolean(parcel, 5, removePhotoUri);
    // Finishing the header records the length that the reader uses as its end.
    SafeParcelWriter.finishObjectHeader(parcel, begin);
  }
}
