/*
 * Holds one provider identity of a user and carries it across processes as a safe parcel.
 * writeToParcel stores the six strings under ids 1 to 6. CREATOR reads them back by id into a slot
 * array, then rebuilds the object through the two-argument constructor followed by field writes.
 * The fields are public and mutable, so callers fill the optional ones after construction.
 */
package auth.user;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import auth.model.UserInfo;

/** One identity of a user as the auth server describes it (safe-parcel ids 1 to 6). */
public final class ProviderUserInfo extends AbstractSafeParcelable implements UserInfo {

  public String uid;
  public String providerId;
  public String displayName;
  public String email;
  public String phoneNumber;
  public String photoUrl;
  /**
   * photoUri is never written to the parcel, so an instance rebuilt by CREATOR always has it null.
   */
  public Uri photoUri;

  public ProviderUserInfo(String uid, String providerId) {
    this.uid = uid;
    this.providerId = providerId;
  }

  @Override
  @NonNull
  public String getUid() {
    return uid;
  }

  @Override
  @NonNull
  public String getProviderId() {
    return providerId;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(parcel);
    // With false, a null string is left out of the parcel instead of being written as null, and
    // the reader then leaves that slot null.
    SafeParcelWriter.writeString(parcel, 1, uid, false);
    SafeParcelWriter.writeString(parcel, 2, providerId, false);
    SafeParcelWriter.writeString(parcel, 3, displayName, false);
    SafeParcelWriter.writeString(parcel, 4, email, false);
    SafeParcelWriter.writeString(parcel, 5, phoneNumber, false);
    SafeParcelWriter.writeString(parcel, 6, photoUrl, false);
    SafeParcelWriter.finishObjectHeader(parcel, begin);
  }

  public static final Parcelable.Creator<ProviderUserInfo> CREATOR = new Parcelable.Creator<ProviderUserInfo>() {
    @Override
    public ProviderUserInfo createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Seven slots let the field id serve as the index, so slot 0 stays unused; if an id repeats,
      // the last value read is kept.
      String[] strings = new String[7];
      while (parcel.dataPosition() < end) {
        int header = SafeParcelReader.readHeader(parcel);
        int id = SafeParcelReader.getFieldId(header);
        if (id >= 1 && id <= 6) {
          strings[id] = SafeParcelReader.createString(parcel, header);
        } else {
          SafeParcelReader.skipUnknownField(parcel, header);
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      ProviderUserInfo info = new ProviderUserInfo(strings[1], strings[2]);
      info.displayName = strings[3];
      info.email = strings[4];
      info.phoneNumber = strings[5];
      info.photoUrl = strings[6];
      return info;
    }

    @Override
    public ProviderUserInfo[] newArray(int size) {
      return new ProviderUserInfo[size];
    }
  };
}
