/*
 * Carries the two timestamps of a user as a safe parcel. writeToParcel writes them under fixed
 * ids, and CREATOR, a UserMetadataCreator, is what rebuilds an instance.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** When a user was created and last signed in, in epoch milliseconds (safe-parcel ids 1 and 2). */
public final class UserMetadata extends AbstractSafeParcelable {

  public static final Parcelable.Creator<UserMetadata> CREATOR = new UserMetadataCreator();
  public final long lastSignInTimestamp;
  public final long creationTimestamp;

  /**
   * Both arguments are long, in parcel-id order with last sign-in first, so calls with the
   * arguments swapped still compile and silently swap the two times.
   */
  public UserMetadata(long lastSignInTimestamp, long creationTimestamp) {
    this.lastSignInTimestamp = lastSignInTimestamp;
    this.creationTimestamp = creationTimestamp;
  }

  public long getLastSignInTimestamp() {
    return lastSignInTimestamp;
  }

  public long getCreationTimestamp() {
    return creationTimestamp;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(parcel);
    // writeLong always writes its field, so a zero timestamp is parcelled like any other value.
    SafeParcelWriter.writeLong(parcel, 1, lastSignInTimestamp);
    SafeParcelWriter.writeLong(parcel, 2, creationTimestamp);
    SafeParcelWriter.finishObjectHeader(parcel, begin);
  }
}
