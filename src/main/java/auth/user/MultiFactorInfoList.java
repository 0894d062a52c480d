/*
 * Wraps the list of phone multi-factor entries so DefaultFirebaseUser can parcel it as its field
 * 12. The list itself is written as field 1 and read back by MultiFactorInfoListCreator.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "MultiFactorInfoListCreator")
public final class MultiFactorInfoList extends AbstractSafeParcelable {

    public static final Parcelable.Creator<MultiFactorInfoList> CREATOR = new MultiFactorInfoListCreator();
    @SafeParcelable.Field(getter = "getPhoneMultiFactorInfoList", id = 1)
    public final List phoneMultiFactorInfoList;

    @SafeParcelable.Constructor
    public MultiFactorInfoList(@SafeParcelable.Param(id = 1) ArrayList list) {
        // A null list becomes empty, so the field is never null after construction, including when
        // the parcel lacked field 1.
        if (list == null) {
            list = new ArrayList<>();
        }
        phoneMultiFactorInfoList = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Written as a typed list, which the creator reads back with the PhoneMultiFactorInfo
        // creator.
        SafeParcelWriter.writeTypedList(parcel, 1, phoneMultiFactorInfoList, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
