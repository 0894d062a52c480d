/*
 * Decodes a UserProfileChangeRequest from a safe parcel by reading one field at a time until the
 * end offset that the object header gives. Each known id sets one local. A local the parcel lacks
 * keeps its default of null or false, so a request is built even from an empty object. The four
 * locals then go to the constructor in a fixed order.
 */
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
    String displayName = null;
    String photoUrl = null;
    boolean removeDisplayName = false;
    boolean removePhotoUri = false;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(readHeader);
      // If an id repeats, the later value overwrites the earlier one, so the last one read wins.
      if (fieldId == 2) {
        displayName = SafeParcelReader.createString(parcel, readHeader);
      } else if (fieldId == 3) {
        photoUrl = SafeParcelReader.createString(parcel, readHeader);
      } else if (fieldId == 4) {
        removeDisplayName = SafeParcelReader.readBoolean(parcel, readHeader);
      } else if (fieldId != 5) {
        SafeParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        removePhotoUri = SafeParcelReader.readBoolean(parcel, readHeader);
      }
    }
    // Throws if reading ended past the end given by the header.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new UserProfileChangeRequest(displayName, photoUrl, removeDisplayName, removePhotoUri);
  }

  @Override
  public final Object[] newArray(int i) {
    return new UserProfileChangeRequest[i];
  }
}
