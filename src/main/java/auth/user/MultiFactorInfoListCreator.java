/*
 * Reads a MultiFactorInfoList from a parcel, taking only field 1 as a list of PhoneMultiFactorInfo
 * entries and skipping any other field id.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import auth.model.PhoneMultiFactorInfo;

public final class MultiFactorInfoListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // If field 1 appears more than once, the last list read wins.
                arrayList = SafeParcelReader.createTypedList(parcel, readHeader, PhoneMultiFactorInfo.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // A parcel without field 1 passes null, which the constructor turns into an empty list.
        return new MultiFactorInfoList(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MultiFactorInfoList[i];
    }
}
