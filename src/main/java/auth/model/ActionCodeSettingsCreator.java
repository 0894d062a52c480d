/*
 * Rebuilds an ActionCodeSettings from a Parcel written by its writeToParcel. It reads the object
 * header to find where the object's data ends, then reads tagged fields one at a time, matching
 * each id to a local variable. It then passes all ten values to the annotated constructor. Fields
 * missing from the parcel keep the defaults set before the loop.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ActionCodeSettingsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the end position of the object's data, which bounds the loop below.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    String url = null;
    String iosBundle = null;
    String iosAppStoreId = null;
    String androidPackageName = null;
    boolean androidInstallApp = false;
    String androidMinimumVersion = null;
    boolean handleCodeInApp = false;
    String localeHeader = null;
    String dynamicLinkDomain = null;
    int requestType = 0;
    // Fields may come in any order; each header carries the id and size used to read or skip the
    // value.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          url = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 2:
          iosBundle = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 3:
          iosAppStoreId = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 4:
          androidPackageName = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 5:
          androidInstallApp = SafeParcelReader.readBoolean(parcel, readHeader);
          break;
        case 6:
          androidMinimumVersion = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 7:
          handleCodeInApp = SafeParcelReader.readBoolean(parcel, readHeader);
          break;
        case 8:
          localeHeader = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 9:
          requestType = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 10:
          dynamicLinkDomain = SafeParcelReader.createString(parcel, readHeader);
          break;
        // Ids outside 1 to 10 are skipped by their recorded size, so a parcel with extra fields
        // still reads.
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Throws if the read position does not equal the recorded end.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new ActionCodeSettings(url, iosBundle, iosAppStoreId, androidPackageName,
        androidInstallApp, androidMinimumVersion, handleCodeInApp, localeHeader, requestType,
        dynamicLinkDomain);
  }

  /**
   * Lets Parcel build typed arrays of this class; every slot starts null.
   */
  @Override
  public final Object[] newArray(int i) {
    return new ActionCodeSettings[i];
  }
}
