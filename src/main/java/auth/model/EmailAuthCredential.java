/*
 * Email credential that can be copied and sent through a Parcel in safe-parcel form. writeToParcel
 * puts the five fields under ids 1 to 5 inside an object header, and CREATOR reads them back in
 * any order, so both sides must keep the same ids. isEmailLink tells a sign-in link apart from
 * other strings.
 */
package auth.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** An email credential: the address with a password or with a sign-in link (safe-parcel ids 1 to 5). */
public final class EmailAuthCredential extends AuthCredential {

  public final String email;
  @Nullable
  public final String password;
  @Nullable
  public final String signInLink;
  @Nullable
  public final String cachedState;
  public final boolean isForLinking;

  public EmailAuthCredential(String email, @Nullable String password, @Nullable String signInLink,
      @Nullable String cachedState, boolean isForLinking) {
    this.email = email;
    this.password = password;
    this.signInLink = signInLink;
    this.cachedState = cachedState;
    this.isForLinking = isForLinking;
  }

  /** A sign-in link carries an oobCode and mode=signIn in its query. */
  public static boolean isEmailLink(@NonNull String link) {
    // Uri.parse does not validate, so any string yields a Uri. An opaque one such as mailto:a
    // fails isHierarchical and is rejected before getQueryParameter, which throws on opaque URIs.
    Uri uri = Uri.parse(link);
    return uri.isHierarchical() && uri.getQueryParameter("oobCode") != null
        && "signIn".equals(uri.getQueryParameter("mode"));
  }

  @NonNull
  @Override
  public String getProvider() {
    // Password and link credentials report the same provider id.
    return "password";
  }

  @NonNull
  @Override
  public AuthCredential copy() {
    // The copy shares the same immutable strings.
    return new EmailAuthCredential(email, password, signInLink, cachedState, isForLinking);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, email, false);
    // With writeNull false, a null field is left out of the parcel and reads back as null.
    SafeParcelWriter.writeString(parcel, 2, password, false);
    SafeParcelWriter.writeString(parcel, 3, signInLink, false);
    SafeParcelWriter.writeString(parcel, 4, cachedState, false);
    SafeParcelWriter.writeBoolean(parcel, 5, isForLinking);
    SafeParcelWriter.finishObjectHeader(parcel, begin);
  }

  public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new Parcelable.Creator<EmailAuthCredential>() {
    @Override
    public EmailAuthCredential createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Sized 5 so that ids 1 to 4 index directly; slot 0 stays unused.
      String[] strings = new String[5];
      boolean isForLinking = false;
      while (parcel.dataPosition() < end) {
        int header = SafeParcelReader.readHeader(parcel);
        int id = SafeParcelReader.getFieldId(header);
        if (id >= 1 && id <= 4) {
          // For example, field 3 lands in strings[3] and becomes signInLink.
          strings[id] = SafeParcelReader.createString(parcel, header);
        } else if (id == 5) {
          isForLinking = SafeParcelReader.readBoolean(parcel, header);
        } else {
          // Ids from a newer writer are skipped by their stored size.
          SafeParcelReader.skipUnknownField(parcel, header);
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Absent fields stay null, and an absent id 5 leaves isForLinking false.
      return new EmailAuthCredential(strings[1], strings[2], strings[3], strings[4], isForLinking);
    }

    @Override
    public EmailAuthCredential[] newArray(int size) {
      return new EmailAuthCredential[size];
    }
  };
}
