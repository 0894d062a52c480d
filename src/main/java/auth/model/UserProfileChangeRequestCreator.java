package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Builds a UserProfileChangeRequest from a safe parcel; ids start at 2, so id 1 is skipped like any
 * unknown id.
 */
public final class UserProfileChangeRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    String firstString = null;
    String secondString = null;
    boolean firstFlag = false;
    boolean secondFlag = false;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(readHeader);
      if (fieldId == 2) {
        firstString = SafeParcelReader.createString(parcel, readHeader);
      } else if (fieldId == 3) {
        secondString = SafeParcelReader.createString(parcel, readHeader);
      } else if (fieldId == 4) {
        firstFlag = SafeParcelReader.readBoolean(parcel, readHeader);
      } else if (fieldId != 5) {
        SafeParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        secondFlag = SafeParcelReader.readBoolean(parcel, readHeader);
      }
    }
    // Throws if reading ended past the end given by the header.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new UserProfileChangeRequest(firstString, secondString, firstFlag, secondFlag);
  }

  @Override
  public final Object[] newArray(int i) {
    return new UserProfileChangeRequest[i];
  }
}
