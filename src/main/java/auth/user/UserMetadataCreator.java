/*
 * Reads UserMetadata from a parcel: field 1 is the last sign-in timestamp, field 2 the creation
 * timestamp, and any other id is skipped.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Both timestamps default to 0 when their field is missing.
        long lastSignInTimestamp = 0;
        long creationTimestamp = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    creationTimestamp = SafeParcelReader.readLong(parcel, readHeader);
                }
            } else {
                lastSignInTimestamp = SafeParcelReader.readLong(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor takes last sign-in first and creation second, in the order of field ids
        // 1 and 2; swapping them would mix up the two times.
        return new UserMetadata(lastSignInTimestamp, creationTimestamp);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserMetadata[i];
    }
}
