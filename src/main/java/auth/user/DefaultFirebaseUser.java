/*
 * Represents a signed-in user as a parcelable record, built either from an app plus a list of
 * provider entries or, through DefaultFirebaseUserCreator, from a parcel. setProviderData splits
 * the entries into the full info list, the non-"firebase" provider ids and one default entry. The
 * uid, provider id, name, email, phone and photo getters all read that default entry. The cached
 * token value feeds the claim reads in getTenantId and isAnonymous. The anonymous flag is worked
 * out lazily and cached, and writeToParcel stores each field under the id its creator reads back.
 */
package auth.user;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import auth.model.FirebaseUser;
import auth.model.OAuthCredential;
import auth.model.MultiFactorInfo;
import auth.model.PhoneMultiFactorInfo;
import auth.model.UserInfo;

@SafeParcelable.Class(creator = "DefaultFirebaseUserCreator")
public final class DefaultFirebaseUser extends FirebaseUser {

    /**
     * DefaultFirebaseUserCreator reads each field back by the same id that writeToParcel writes it
     * under.
     */
    public static final Parcelable.Creator<DefaultFirebaseUser> CREATOR = new DefaultFirebaseUserCreator();
    /**
     * Its zze() string is parsed for claims and returned by getServerToken; it stays null in an
     * object built from an app until setInternalData runs.
     */
    @SafeParcelable.Field(getter = "getCachedTokenState", id = 1)
    public zzzy cachedTokenState;
    @SafeParcelable.Field(getter = "getDefaultAuthUserInfo", id = 2)
    public ProviderUserInfo defaultAuthUserInfo;
    @SafeParcelable.Field(getter = "getFirebaseAppName", id = 3)
    public final String firebaseAppName;
    @SafeParcelable.Field(getter = "getUserType", id = 4)
    public String userType;
    @SafeParcelable.Field(getter = "getUserInfos", id = 5)
    public List userInfos;
    @SafeParcelable.Field(getter = "getProviders", id = 6)
    public List providers;
    @SafeParcelable.Field(getter = "getCurrentVersion", id = 7)
    public String currentVersion;
    /**
     * Null or true means isAnonymous works the flag out again on its next call; only false is kept
     * as is.
     */
    @SafeParcelable.Field(getter = "isAnonymous", id = 8)
    public Boolean anonymous;
    @SafeParcelable.Field(getter = "getMetadata", id = 9)
    public UserMetadata metadata;
    @SafeParcelable.Field(getter = "isNewUser", id = 10)
    public boolean newUser;
    @SafeParcelable.Field(getter = "getDefaultOAuthCredential", id = 11)
    public OAuthCredential defaultOAuthCredential;
    /**
     * Null when nothing was ever set or when setMultiFactorInfo last received an empty list.
     */
    @SafeParcelable.Field(getter = "getMultiFactorInfoList", id = 12)
    public MultiFactorInfoList multiFactorInfoList;

    /**
     * The list must be non-null. It must also hold a "firebase" entry or be non-empty, since
     * setProviderData otherwise falls back to get(0) and throws.
     */
    public DefaultFirebaseUser(FirebaseApp app, ArrayList arrayList) {
        // A null app throws NullPointerException before any field is set.
        Preconditions.checkNotNull(app);
        this.firebaseAppName = app.getName();
        // These constant type and version strings are what writeToParcel stores as fields 4 and 7.
        this.userType = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        this.currentVersion = "2";
        setProviderData(arrayList);
    }

    @Override
    @NonNull
    public final String getUid() {
        // Every identity getter reads the default entry chosen by setProviderData, so they all
        // depend on that entry having been set.
        return this.defaultAuthUserInfo.uid;
    }

    @Override
    public final UserMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    @Nullable
    public final String getTenantId() {
        // Returns the "tenant" entry of the token's "firebase" claim map; with no token value, no
        // zze() string or no such claim, the result is null.
        zzzy tokenState = this.cachedTokenState;
        if (tokenState != null && tokenState.zze() != null) {
            Map map = (Map) TokenClaimsParser.parse(tokenState.zze()).claims.get("firebase");
            if (map != null) {
                return (String) map.get("tenant");
            }
        }
        return null;
    }

    @Override
    @NonNull
    public final String getProviderId() {
        return this.defaultAuthUserInfo.providerId;
    }

    @Override
    public final boolean isAnonymous() {
        Boolean bool = this.anonymous;
        // A cached false is returned as is, while null or a cached true is worked out again from
        // the claims and the entry count on every call.
        if (bool != null ? bool.booleanValue() : true) {
            String signInProvider;
            zzzy tokenState = this.cachedTokenState;
            if (tokenState != null) {
                Map map = (Map) TokenClaimsParser.parse(tokenState.zze()).claims.get("firebase");
                if (map != null) {
                    signInProvider = (String) map.get("sign_in_provider");
                } else {
                    signInProvider = null;
                }
            } else {
                // With no token value the sign-in provider counts as an empty string, which is not
                // "custom", so only the entry count decides.
                signInProvider = "";
            }
            // Anonymous means at most one provider entry and a sign-in provider other than
            // "custom"; two entries ("firebase" and "google.com") give false, and one entry with
            // sign_in_provider "custom" also gives false.
            this.anonymous = Boolean.valueOf(this.userInfos.size() <= 1 && (signInProvider == null || !signInProvider.equals("custom")));
        }
        return this.anonymous.booleanValue();
    }

    @Override
    @NonNull
    public final FirebaseApp getApp() {
        // Looks the app up by its stored name on each call; FirebaseApp.getInstance throws
        // IllegalStateException if no app by that name exists.
        return FirebaseApp.getInstance(this.firebaseAppName);
    }

    @Override
    public final DefaultFirebaseUser markNotAnonymous() {
        // isAnonymous only recomputes on null or true, so this false stays until the field is
        // replaced, and writeToParcel then stores it.
        this.anonymous = Boolean.FALSE;
        return this;
    }

    @Override
    @NonNull
    public final synchronized DefaultFirebaseUser setProviderData(List list) {
        Preconditions.checkNotNull(list);
        // Both lists are replaced with new ones sized to the input rather than appended to.
        this.userInfos = new ArrayList(list.size());
        this.providers = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            UserInfo userInfo = (UserInfo) list.get(i);
            // An entry with provider id "firebase" becomes the default and is left out of the
            // provider id list; if several match, the last one wins. Entries "firebase" and
            // "password" give providers ["password"] and two user infos.
            if (userInfo.getProviderId().equals("firebase")) {
                this.defaultAuthUserInfo = (ProviderUserInfo) userInfo;
            } else {
                this.providers.add(userInfo.getProviderId());
            }
            this.userInfos.add((ProviderUserInfo) userInfo);
        }
        // The field is not cleared at the start, so the first entry is used only when neither this
        // call nor an earlier one set a default.
        if (this.defaultAuthUserInfo == null) {
            this.defaultAuthUserInfo = (ProviderUserInfo) this.userInfos.get(0);
        }
        return this;
    }

    @Override
    @Nullable
    public final String getDisplayName() {
        return this.defaultAuthUserInfo.displayName;
    }

    @Override
    @Nullable
    public final String getEmail() {
        return this.defaultAuthUserInfo.email;
    }

    @Override
    @Nullable
    public final String getPhoneNumber() {
        return this.defaultAuthUserInfo.phoneNumber;
    }

    @Override
    @Nullable
    public final Uri getPhotoUrl() {
        ProviderUserInfo providerUserInfo = this.defaultAuthUserInfo;
        // Parses the URL string once and caches the Uri on the shared default entry; a null or
        // empty string leaves whatever Uri that entry already holds, possibly null.
        if (!TextUtils.isEmpty(providerUserInfo.photoUrl) && providerUserInfo.photoUri == null) {
            providerUserInfo.photoUri = Uri.parse(providerUserInfo.photoUrl);
        }
        return providerUserInfo.photoUri;
    }

    @Override
    public final void setInternalData(zzzy tokenState) {
        // A null token value throws NullPointerException and leaves the old value in place.
        this.cachedTokenState = Preconditions.checkNotNull(tokenState);
    }

    @Override
    public final void setMultiFactorInfo(ArrayList arrayList) {
        MultiFactorInfoList newInfoList;
        // An empty list sets the multi-factor info to null rather than to an empty wrapper.
        // Entries that are not PhoneMultiFactorInfo are dropped.
        if (arrayList.isEmpty()) {
            newInfoList = null;
        } else {
            // A non-empty input with no phone entries still yields an empty wrapper, not null, so
            // null and empty come from different inputs.
            ArrayList phoneInfos = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                MultiFactorInfo info = (MultiFactorInfo) it.next();
                if (info instanceof PhoneMultiFactorInfo) {
                    phoneInfos.add((PhoneMultiFactorInfo) info);
                }
            }
            newInfoList = new MultiFactorInfoList(phoneInfos);
        }
        this.multiFactorInfoList = newInfoList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field id here must match the case that DefaultFirebaseUserCreator reads it under.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.cachedTokenState, i, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.defaultAuthUserInfo, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.firebaseAppName, false);
        SafeParcelWriter.writeString(parcel, 4, this.userType, false);
        SafeParcelWriter.writeTypedList(parcel, 5, this.userInfos, false);
        SafeParcelWriter.writeStringList(parcel, 6, this.providers, false);
        SafeParcelWriter.writeString(parcel, 7, this.currentVersion, false);
        // Calls isAnonymous rather than reading the field, so writing computes and caches the flag
        // and never stores null.
        SafeParcelWriter.writeBooleanObject(parcel, 8, isAnonymous(), false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.metadata, i, false);
        SafeParcelWriter.writeBoolean(parcel, 10, this.newUser);
        SafeParcelWriter.writeParcelable(parcel, 11, this.defaultOAuthCredential, i, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.multiFactorInfoList, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    @NonNull
    public final String getServerToken() {
        // Both token getters read straight from the cached token value, so they need
        // setInternalData or a parceled value first.
        return this.cachedTokenState.zze();
    }

    @Override
    @NonNull
    public final String getRefreshTokenValue() {
        return this.cachedTokenState.zzh();
    }

    @SafeParcelable.Constructor
    public DefaultFirebaseUser(@SafeParcelable.Param(id = 1) zzzy tokenState,
                               @SafeParcelable.Param(id = 2) ProviderUserInfo providerUserInfo, @SafeParcelable.Param(id = 3) String appName,
                               @SafeParcelable.Param(id = 4) String type, @SafeParcelable.Param(id = 5) ArrayList userInfoList,
                               @SafeParcelable.Param(id = 6) ArrayList providerList, @SafeParcelable.Param(id = 7) String version,
                               @SafeParcelable.Param(id = 8) Boolean isAnonymous, @SafeParcelable.Param(id = 9) UserMetadata userMetadata,
                               @SafeParcelable.Param(id = 10) boolean isNewUser, @SafeParcelable.Param(id = 11) OAuthCredential oAuthCredential,
                               @SafeParcelable.Param(id = 12) MultiFactorInfoList infoList) {
        // Assigns the parceled values without checks; fields absent from the parcel arrive as
        // null, or false for newUser, and a null anonymous flag is worked out on first use.
        this.cachedTokenState = tokenState;
        this.defaultAuthUserInfo = providerUserInfo;
        this.firebaseAppName = appName;
        this.userType = type;
        this.userInfos = userInfoList;
        this.providers = providerList;
        this.currentVersion = version;
        this.anonymous = isAnonymous;
        this.metadata = userMetadata;
        this.newUser = isNewUser;
        this.defaultOAuthCredential = oAuthCredential;
        this.multiFactorInfoList = infoList;
    }

    @Override
    @NonNull
    public final List<? extends UserInfo> getProviderData() {
        // Returns the list held by this object itself, so a later setProviderData call replaces
        // what later callers see.
        return this.userInfos;
    }

    @Override
    @NonNull
    public final zzzy getInternalData() {
        return this.cachedTokenState;
    }

    @Override
    @Nullable
    public final List getProviders() {
        return this.providers;
    }
}
