/*
 * Phone second factor that writes itself in safe-parcel form. PhoneMultiFactorInfoCreator, exposed
 * as CREATOR, reads the same ids back, so the two classes change together.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A phone second factor: uid, display name, enrollment time and phone number (safe-parcel ids 1 to 4). */
public final class PhoneMultiFactorInfo extends MultiFactorInfo {

  public static final Parcelable.Creator<PhoneMultiFactorInfo> CREATOR = new PhoneMultiFactorInfoCreator();
  public final String uid;
  public final String displayName;
  /**
   * Written as field 3, and it becomes 0 when absent on read.
   */
  public final long enrollmentTimestamp;
  public final String phoneNumber;

  public PhoneMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
    this.uid = uid;
    this.displayName = displayName;
    this.enrollmentTimestamp = enrollmentTimestamp;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(parcel);
    // A null string is left out because writeNull is false, and it reads back as null.
    SafeParcelWriter.writeString(parcel, 1, uid, false);
    SafeParcelWriter.writeString(parcel, 2, displayName, false);
    SafeParcelWriter.writeLong(parcel, 3, enrollmentTimestamp);
    SafeParcelWriter.writeString(parcel, 4, phoneNumber, false);
    // Finishing the header stores the object's length, which the reader uses as its end.
    SafeParcelWriter.finishObjectHeader(parcel, begin);
  }
}
