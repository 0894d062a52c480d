/*
 * Carries the settings for an action-code request (continue URL, iOS and Android app identifiers,
 * the in-app handling flag, a locale header, a request type and a link domain) and moves them
 * through a Parcel. Code builds an instance from a Builder's public fields, while
 * ActionCodeSettingsCreator rebuilds one from a Parcel through the annotated ten-argument
 * constructor. writeToParcel and the creator must use the same field ids, 1 to 10. If they differ,
 * the reading side drops values or puts them in the wrong field.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** Settings for the continue URL and the iOS and Android apps tied to it. */
@SafeParcelable.Class(creator = "ActionCodeSettingsCreator")
public final class ActionCodeSettings extends AbstractSafeParcelable {

  /** The continue URL. */
  @SafeParcelable.Field(getter = "getUrl", id = 1)
  public final String url;

  /** The iOS bundle ID. */
  @SafeParcelable.Field(getter = "getIOSBundle", id = 2)
  public final String iosBundle;

  /** The iOS app store ID. */
  @SafeParcelable.Field(getter = "getIOSAppStoreId", id = 3)
  public final String iosAppStoreId;

  /** The Android package name. */
  @SafeParcelable.Field(getter = "getAndroidPackageName", id = 4)
  public final String androidPackageName;

  /** The Android install-app flag. */
  @SafeParcelable.Field(getter = "getAndroidInstallApp", id = 5)
  public final boolean androidInstallApp;

  /** The minimum Android version, or null. */
  @Nullable
  @SafeParcelable.Field(getter = "getAndroidMinimumVersion", id = 6)
  public final String androidMinimumVersion;

  /** Whether the code can be handled in the app. */
  @SafeParcelable.Field(getter = "canHandleCodeInApp", id = 7)
  public final boolean handleCodeInApp;

  /** The locale header. */
  @SafeParcelable.Field(getter = "getLocaleHeader", id = 8)
  public String localeHeader;

  /** The request type. */
  @SafeParcelable.Field(getter = "getRequestType", id = 9)
  public int requestType;

  /** The DynamicLink domain. */
  @SafeParcelable.Field(getter = "getDynamicLinkDomain", id = 10)
  public String dynamicLinkDomain;

  /** Builder for {@link ActionCodeSettings} objects. */
  public static final class Builder {

    /**
     * Builder fields are set directly, with no setters or checks, so a null url or package name
     * reaches the settings unchanged.
     */
    public String url;
    @Nullable public String androidMinimumVersion;
    public String iosBundle;
    public String androidPackageName;
    public boolean androidInstallApp;
    /**
     * Defaults to false, so settings built without setting it are written with field 7 false.
     */
    public boolean handleCodeInApp = false;
  }

  /**
   * Copies the six builder values. iosAppStoreId and dynamicLinkDomain are set to null, and
   * localeHeader and requestType keep their defaults of null and 0, because the builder carries
   * none of them.
   */
  public ActionCodeSettings(Builder builder) {
    this.url = builder.url;
    this.iosBundle = builder.iosBundle;
    this.iosAppStoreId = null;
    this.androidPackageName = builder.androidPackageName;
    this.androidInstallApp = builder.androidInstallApp;
    this.androidMinimumVersion = builder.androidMinimumVersion;
    this.handleCodeInApp = builder.handleCodeInApp;
    this.dynamicLinkDomain = null;
  }

  /**
   * Writes the fields in id order between a begun and a finished header; finishObjectHeader
   * records the total size so the reader knows where the object ends.
   */
  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(dest);
    // With writeNull false, a null string is left out entirely, and the creator then keeps its
    // default of null for that id.
    SafeParcelWriter.writeString(dest, 1, this.url, false);
    SafeParcelWriter.writeString(dest, 2, this.iosBundle, false);
    SafeParcelWriter.writeString(dest, 3, this.iosAppStoreId, false);
    SafeParcelWriter.writeString(dest, 4, this.androidPackageName, false);
    SafeParcelWriter.writeBoolean(dest, 5, this.androidInstallApp);
    SafeParcelWriter.writeString(dest, 6, this.androidMinimumVersion, false);
    SafeParcelWriter.writeBoolean(dest, 7, this.handleCodeInApp);
    SafeParcelWriter.writeString(dest, 8, this.localeHeader, false);
    // requestType and the two booleans are always written, so 0 and false arrive as explicit
    // values.
    SafeParcelWriter.writeInt(dest, 9, this.requestType);
    SafeParcelWriter.writeString(dest, 10, this.dynamicLinkDomain, false);
    SafeParcelWriter.finishObjectHeader(dest, begin);
  }

  /**
   * Used by the creator; each parameter's id matches the id written for the same field in
   * writeToParcel, and the values are stored without checks.
   */
  @SafeParcelable.Constructor
  public ActionCodeSettings(
      @SafeParcelable.Param(id = 1) String url,
      @SafeParcelable.Param(id = 2) String iosBundle,
      @SafeParcelable.Param(id = 3) String iosAppStoreId,
      @SafeParcelable.Param(id = 4) String androidPackageName,
      @SafeParcelable.Param(id = 5) boolean androidInstallApp,
      @SafeParcelable.Param(id = 6) String androidMinimumVersion,
      @SafeParcelable.Param(id = 7) boolean handleCodeInApp,
      @SafeParcelable.Param(id = 8) String localeHeader,
      @SafeParcelable.Param(id = 9) int requestType,
      @SafeParcelable.Param(id = 10) String dynamicLinkDomain) {
    this.url = url;
    this.iosBundle = iosBundle;
    this.iosAppStoreId = iosAppStoreId;
    this.androidPackageName = androidPackageName;
    this.androidInstallApp = androidInstallApp;
    this.androidMinimumVersion = androidMinimumVersion;
    this.handleCodeInApp = handleCodeInApp;
    this.localeHeader = localeHeader;
    this.requestType = requestType;
    this.dynamicLinkDomain = dynamicLinkDomain;
  }

  /**
   * Parcelable requires this public static field; it hands reading to ActionCodeSettingsCreator.
   */
  @NonNull
  public static final Parcelable.Creator<ActionCodeSettings> CREATOR =
      new ActionCodeSettingsCreator();
}
