/*
 * Reads an OAuthCredential from its safe-parcel form. Fields come in any order up to the header's
 * end: strings are kept by id, id 4 is a nested parcelable, and unknown ids are skipped.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaay;

/** Rebuilds an OAuthCredential from safe-parcel fields 1 to 7, as OAuthCredential writes them. */
public final class OAuthCredentialCreator implements Parcelable.Creator<OAuthCredential> {
  @Override
  public OAuthCredential createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Sized 8 so that ids 1 to 7 index directly; slots 0 and 4 stay null.
    String[] strings = new String[8];
    zzaay webSignInCredential = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int id = SafeParcelReader.getFieldId(header);
      // Tested before the string range, which would otherwise catch id 4.
      if (id == 4) {
        webSignInCredential = SafeParcelReader.createParcelable(parcel, header, zzaay.CREATOR);
      } else if (id >= 1 && id <= 7) {
        strings[id] = SafeParcelReader.createString(parcel, header);
      } else {
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Absent fields arrive as null.
    return new OAuthCredential(strings[1], strings[2], strings[3], webSignInCredential, strings[5], strings[6], strings[7]);
  }

  @Override
  public OAuthCredential[] newArray(int size) {
    return new OAuthCredential[size];
  }
}
