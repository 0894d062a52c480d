// Stand-in for firebase-auth's internal web sign-in credential; no web sign-in happens here.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzaay extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }

    public static final Parcelable.Creator<zzaay> CREATOR = new Parcelable.Creator<zzaay>() {
        @Override
        public zzaay createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new zzaay();
        }

        @Override
        public zzaay[] newArray(int size) {
            return new zzaay[size];
        }
    };
}
