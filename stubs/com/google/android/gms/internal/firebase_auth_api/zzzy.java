// Stand-in for firebase-auth's internal token state of a user (ID token and refresh token).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzzy extends AbstractSafeParcelable {
    private final String idToken;
    private final String refreshToken;

    public zzzy(String idToken, String refreshToken) {
        this.idToken = idToken;
        this.refreshToken = refreshToken;
    }

    /** The ID token (a JWT). */
    public String zze() {
        return idToken;
    }

    /** The refresh token. */
    public String zzh() {
        return refreshToken;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, idToken, false);
        SafeParcelWriter.writeString(parcel, 2, refreshToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, begin);
    }

    public static final Parcelable.Creator<zzzy> CREATOR = new Parcelable.Creator<zzzy>() {
        @Override
        public zzzy createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String idToken = null;
            String refreshToken = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: idToken = SafeParcelReader.createString(parcel, header); break;
                    case 2: refreshToken = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzzy(idToken, refreshToken);
        }

        @Override
        public zzzy[] newArray(int size) {
            return new zzzy[size];
        }
    };
}
