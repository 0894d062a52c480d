/*
 * Reads a PhoneMultiFactorInfo back from the form its writeToParcel produces, matching ids 1 to 4
 * to uid, display name, enrollment time and phone number.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Builds a PhoneMultiFactorInfo from a safe parcel; fields may come in any order, and an absent
 * one keeps its null or 0 default.
 */
public final class PhoneMultiFactorInfoCreator implements Parcelable.Creator {
  /**
   * The raw Creator type makes this return Object, so callers cast the result.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    String uid = null;
    String displayName = null;
    long enrollmentTimestamp = 0;
    String phoneNumber = null;
    // Each pass reads one field header and then its body, moving the position toward the end.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(readHeader);
      if (fieldId == 1) {
        uid = SafeParcelReader.createString(parcel, readHeader);
      } else if (fieldId == 2) {
        displayName = SafeParcelReader.createString(parcel, readHeader);
      } else if (fieldId == 3) {
        enrollmentTimestamp = SafeParcelReader.readLong(parcel, readHeader);
      } else if (fieldId != 4) {
        SafeParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        // For example, fields 4 then 1 fill phoneNumber and uid, leaving displayName null and the
        // time 0.
        phoneNumber = SafeParcelReader.createString(parcel, readHeader);
      }
    }
    // Throws if reading ended past the end given by the header.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new PhoneMultiFactorInfo(uid, displayName, enrollmentTimestamp, phoneNumber);
  }

  @Override
  public final Object[] newArray(int i) {
    return new PhoneMultiFactorInfo[i];
  }
}
