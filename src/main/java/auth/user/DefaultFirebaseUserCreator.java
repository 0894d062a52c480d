/*
 * Rebuilds a DefaultFirebaseUser from a parcel written by its writeToParcel. It reads the object
 * header to find the end position, then reads field headers in a loop. Each field id is sent to
 * the matching reader, and all twelve values finally go to the parcel constructor in id order.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzzy;

import java.util.ArrayList;

import auth.model.OAuthCredential;

public final class DefaultFirebaseUserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts null, or false for newUser, so any id missing from the parcel reaches
        // the constructor with that default.
        zzzy tokenState = null;
        ProviderUserInfo providerUserInfo = null;
        String appName = null;
        String userType = null;
        ArrayList userInfos = null;
        ArrayList<String> providers = null;
        String currentVersion = null;
        Boolean anonymous = null;
        UserMetadata userMetadata = null;
        OAuthCredential oAuthCredential = null;
        MultiFactorInfoList multiFactorInfoList = null;
        boolean newUser = false;
        // Fields may come in any order; the loop stops at the end position taken from the object
        // header.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    tokenState = (zzzy) SafeParcelReader.createParcelable(parcel, readHeader, zzzy.CREATOR);
                    break;
                case 2:
                    providerUserInfo = (ProviderUserInfo) SafeParcelReader.createParcelable(parcel, readHeader, ProviderUserInfo.CREATOR);
                    break;
                case 3:
                    appName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    userType = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    userInfos = SafeParcelReader.createTypedList(parcel, readHeader, ProviderUserInfo.CREATOR);
                    break;
                case 6:
                    providers = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 7:
                    currentVersion = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    anonymous = SafeParcelReader.readBooleanObject(parcel, readHeader);
                    break;
                case 9:
                    userMetadata = (UserMetadata) SafeParcelReader.createParcelable(parcel, readHeader, UserMetadata.CREATOR);
                    break;
                case 10:
                    newUser = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    oAuthCredential = (OAuthCredential) SafeParcelReader.createParcelable(parcel, readHeader, OAuthCredential.CREATOR);
                    break;
                case 12:
                    multiFactorInfoList = (MultiFactorInfoList) SafeParcelReader.createParcelable(parcel, readHeader, MultiFactorInfoList.CREATOR);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end, which catches a field that
        // read past its bounds.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new DefaultFirebaseUser(tokenState, providerUserInfo, appName, userType, userInfos, providers, currentVersion, anonymous, userMetadata, newUser, oAuthCredential, multiFactorInfoList);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only allocates an array of nulls of the given length, as the Parcelable contract
        // requires.
        return new DefaultFirebaseUser[i];
    }
}
