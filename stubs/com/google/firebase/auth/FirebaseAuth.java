// Stand-in for Firebase Auth: anonymous sign-in kept in memory per app, handing out the app's own
// auth models (DefaultFirebaseUser, AuthResult, GetTokenResult as the ID-token result); no auth server.
package com.google.firebase.auth;

import android.os.Parcel;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import auth.model.AuthResult;
import auth.model.FirebaseUser;
import auth.model.GetTokenResult;
import auth.model.OAuthCredential;
import auth.user.AdditionalUserInfo;
import auth.user.AuthTokenProvider;
import auth.user.DefaultFirebaseUser;
import auth.user.FirebaseAuthImpl;
import auth.user.IdTokenListener;
import auth.user.ProviderUserInfo;
import auth.user.TokenClaimsParser;
import auth.user.UserMetadata;

public abstract class FirebaseAuth implements AuthTokenProvider {
    private static final Map<String, FirebaseAuth> instances = new HashMap<>();
    private final FirebaseApp app;
    private final List<IdTokenListener> idTokenListeners = new ArrayList<>();
    private DefaultFirebaseUser currentUser;

    /** The provider (of the platform services the real SDK reports to) goes unused here. */
    protected FirebaseAuth(FirebaseApp app, Provider<?> provider) {
        this.app = app;
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    @NonNull
    public static synchronized FirebaseAuth getInstance(@NonNull FirebaseApp app) {
        FirebaseAuth auth = instances.get(app.getName());
        if (auth == null) {
            auth = new FirebaseAuthImpl(app, () -> null);
            instances.put(app.getName(), auth);
        }
        return auth;
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Keeps a signed-in anonymous user; otherwise creates a new anonymous user and signs it in. */
    @NonNull
    public Task<AuthResult> signInAnonymously() {
        DefaultFirebaseUser user;
        synchronized (this) {
            if (currentUser == null || !currentUser.isAnonymous()) {
                ArrayList<ProviderUserInfo> infos = new ArrayList<>();
                infos.add(new ProviderUserInfo(UUID.randomUUID().toString().replace("-", ""), "firebase"));
                user = new DefaultFirebaseUser(app, infos);
                long now = System.currentTimeMillis();
                user.metadata = new UserMetadata(now, now);
                user.newUser = true;
                currentUser = user;
                newToken(user);
            } else {
                user = currentUser;
                user.newUser = false;
            }
        }
        return Tasks.forResult(new SignInResult(user));
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
        }
        notifyTokenChanged(new GetTokenResult(null, new HashMap<>()));
    }

    @Nullable
    @Override
    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    /** The current user's ID token; a forced refresh mints a new one. */
    @NonNull
    @Override
    public Task<GetTokenResult> getAccessToken(boolean refresh) {
        GetTokenResult result;
        synchronized (this) {
            if (currentUser == null) {
                return Tasks.forException(new FirebaseException("Please sign in before trying to get a token."));
            }
            // An unforced call reuses the stored token without checking exp, so a token past its
            // hour is still returned, whereas the SDK refreshes an expired token.
            if (refresh || currentUser.getInternalData() == null) {
                return Tasks.forResult(newToken(currentUser));
            }
            String token = currentUser.getServerToken();
            result = new GetTokenResult(token, TokenClaimsParser.parse(token).claims);
        }
        return Tasks.forResult(result);
    }

    @Override
    public synchronized void addIdTokenListener(@NonNull IdTokenListener idTokenListener) {
        idTokenListeners.add(idTokenListener);
    }

    /** An unsigned JWT naming the user and its sign-in provider, stored as the user's token state. */
    private GetTokenResult newToken(DefaultFirebaseUser user) {
        long now = System.currentTimeMillis() / 1000;
        String token;
        try {
            JSONObject firebase = new JSONObject().put("sign_in_provider", "anonymous");
            // Unlike a server-issued ID token, the header names alg none and the signature part is
            // empty; exp is iat plus 3600, for example iat 1000 gives exp 4600.
            JSONObject claims = new JSONObject().put("user_id", user.getUid()).put("sub", user.getUid())
                    .put("iat", now).put("exp", now + 3600).put("firebase", firebase);
            token = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        user.setInternalData(new zzzy(token, UUID.randomUUID().toString()));
        GetTokenResult result = new GetTokenResult(token, TokenClaimsParser.parse(token).claims);
        notifyTokenChanged(result);
        return result;
    }

    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private void notifyTokenChanged(GetTokenResult result) {
        List<IdTokenListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(idTokenListeners);
        }
        for (IdTokenListener listener : listeners) {
            listener.onIdTokenChanged(result);
        }
    }

    private static final class SignInResult extends AbstractSafeParcelable implements AuthResult {
        private final DefaultFirebaseUser user;

        SignInResult(DefaultFirebaseUser user) {
            this.user = user;
        }

        @Override
        public DefaultFirebaseUser getUser() {
            return user;
        }

        @Override
        public AdditionalUserInfo getAdditionalUserInfo() {
            boolean newUser = user.newUser;
            return () -> newUser;
        }

        @Override
        public OAuthCredential getCredential() {
            return null;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            int begin = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeParcelable(parcel, 1, user, flags, false);
            SafeParcelWriter.finishObjectHeader(parcel, begin);
        }
    }
}
