/*
 * Bundles many unrelated callbacks into one class. The int `kind` picks which behaviour runs, and
 * `target` supplies the object that behaviour acts on. Each interface method either switches on
 * `kind` or assumes a single target type, then casts `target` and its argument to the types that
 * case expects. The paths cover a gzip JSON POST, two SQLite maintenance steps and grouping cursor
 * rows into a map. They also cover wiring analytics listeners, chaining sign-in and config tasks,
 * notifying player listeners, topic subscription, credential results, sign-out from settings and a
 * pull-to-refresh.
 */
package app.state;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c7.c0_2;
import c7.f0_2;

import com.android.billingclient.api.BillingResult;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.data.model.PendingIntentRequiredException;
import com.firebase.ui.auth.data.model.Resource;
import com.firebase.ui.auth.data.remote.SignInKickstarter;
import com.firebase.ui.auth.util.GoogleApiUtils;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.v_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.AbtException;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.melvavel.lovevn.activities.AuthActivity;
import com.melvavel.lovevn.activities.SettingActivity;
import com.melvavel.lovevn.services.BillingService;
import com.safedk.android.utils.Logger;

import e1.n_2;

import app.core.ActivityExtensionsKt;
import app.fragments.MatchMediasFragment;

import kotlin.Pair;

import i1.a0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

import p6.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements Continuation, OnCompleteListener, n_2.a_2, l_2.e_2, ListenerSet.Event,
        l1.f_2.a_2, Deferred.DeferredHandler, SuccessContinuation, Preference.OnPreferenceClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;
    /**
     * The object the selected callback acts on. Its runtime type must match what the method and
     * `kind` in use cast it to, or a ClassCastException follows.
     */
    public final Object target;

    /**
     * Stores the pairing and nothing else. A wrong `kind`/`target` combination is only detected
     * when a callback runs and casts.
     */
    public CallbackDispatcher(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    /**
     * Casts `target` to BillingService. Each Kotlin null check throws if its argument is null, so
     * a null result or a null purchase list never reaches the response-code test.
     */
    public final void a(BillingResult billingResult, List purchases) {
        BillingService billingService = (BillingService) this.target;
        Intrinsics.checkNotNullParameter(billingService, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // Purchases are handed on only when the response code is 0; any other value drops them.
        if (billingResult.getResponseCode() == 0) {
            billingService.handlePurchases(purchases);
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 4: {
                    v0.b_2 backend = (v0.b_2) this.target;
                    v0.b_2.a_2 request = (v0.b_2.a_2) obj;
                    URL url = request.a;
                    String str = "CctTransportBackend";
                    if (Log.isLoggable(b1.a_2.b(str), 4)) {
                        String.format("Making request to: %s", url);
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // Allows 30000 ms (30 s) to connect, while the read timeout comes from the
                    // backend's `g` field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 reach the
                    // check below and are returned together with their Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    // The request body is gzip-compressed JSON. Accept-Encoding lets the server
                    // compress its reply, and the reply is unpacked further down.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str2 = request.c;
                    // The API key header is added only when the request carries a non-null key.
                    if (str2 != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str2);
                    }
                    // The backend's encoder writes the request body through the gzip stream.
                    // Try-with-resources closes the gzip stream before the raw output stream, so
                    // the gzip trailer is written first.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Log.isLoggable(b1.a_2.b(str), 6);
                        return new v0.b_2.b_3(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        Log.isLoggable(b1.a_2.b(str), 6);
                        return new v0.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    if (Log.isLoggable(b1.a_2.b(str), 4)) {
                        String.format("Status Code: %d", Integer.valueOf(responseCode));
                    }
                    b1.a_2.a(str, "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    b1.a_2.a(str, "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // For example, 307 returns the Location URL, 404 returns (404, null, 0), and
                    // only 200 goes on to read the body.
                    if (!(responseCode == 302 || responseCode == 301 || responseCode == 307)) {
                        if (responseCode != 200) {
                            return new v0.b_2.b_3(responseCode, null, 0L);
                        }
                        // The body is wrapped in a GZIPInputStream only when the response's
                        // Content-Encoding header equals "gzip"; otherwise it is read as-is.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                                InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                        ? new GZIPInputStream(inputStream)
                                        : inputStream) {
                            // The parsed response's `a` field becomes the third value of the
                            // result.
                            long nextRequestMillis = w0.n_2.a(new BufferedReader(new InputStreamReader(inputStream2))).a;
                            return new v0.b_2.b_3(responseCode, null, nextRequestMillis);
                        }
                    } else {
                        return new v0.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                }
                case 5: {
                    n_2 store = (n_2) this.target;
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    // Empties log_event_dropped, then stamps global_log_event_state with the value
                    // from `store.d.a()`. Both statements run on the given database, and no
                    // transaction is opened here.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.d.a())
                            .execute();
                    return null;
                }
                default: {
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    // Reads from the cursor's current position to its end without closing it.
                    // Column 0 is the long map key, and columns 1 and 2 form the entry added to
                    // that key's set. For example, rows (7,"a","b") and (7,"c","d") both land in
                    // the set stored under 7.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // The long is boxed to a Long for the lookup, so the map must be keyed by
                        // Long for rows with the same key to share one set.
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new n_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void handle(Provider provider) {
        p5.a_2 proxy = (p5.a_2) this.target;
        String str = "FirebaseCrashlytics";
        Log.isLoggable(str, 3);
        h5.a_2 connector = (h5.a_2) provider.get();
        r5.e_2 eventLogger = new r5.e_2(connector);
        p5.b_2 listener = new p5.b_2();
        h5.b_2 handle = connector.a("clx", listener);
        if (handle == null) {
            Log.isLoggable(str, 3);
            handle = connector.a("crash", listener);
        }
        if (handle != null) {
            Log.isLoggable(str, 3);
            r5.d_2 d_2 = new r5.d_2();
            r5.c_2 c_2 = new r5.c_2(eventLogger, TimeUnit.MILLISECONDS);
            // The queued handlers are copied into the new d_2, and the fields on both `listener`
            // and `proxy` are swapped, all under the proxy lock. Other code synchronized on
            // `proxy` therefore sees either the old pair or the new pair, never a mix.
            synchronized (proxy) {
                for (s5.a_2 handler : (ArrayList<s5.a_2>) proxy.c) {
                    d_2.a(handler);
                }
                listener.b = d_2;
                listener.a = c_2;
                proxy.b = d_2;
                proxy.a = c_2;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0: {
                AuthUI authUi = (AuthUI) this.target;
                // getResult throws if the task failed, so the sign-out runs only on success.
                task.getResult();
                authUi.getAuth().signOut();
                return null;
            }
            case 1:
                // Ignores the incoming task and returns an already-completed task holding
                // `target`.
                return Tasks.forResult((m5.d_2) this.target);
            case 3: {
                m0.b_2 handler = (m0.b_2) this.target;
                m5.d_2 authResult = (m5.d_2) task.getResult();
                // With `handler.f` null the auth result passes straight through. Otherwise
                // `d0().d1(f)` runs, and because continueWith fires on success or failure, the
                // same auth result is produced either way.
                if (handler.f == null) {
                    return Tasks.forResult(authResult);
                }
                return authResult.d0().d1(handler.f).continueWith(linked -> authResult);
            }
            case 14: {
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                if (task.isSuccessful()) {
                    // The trySet methods do nothing if `source` has already completed, so a second
                    // outcome is ignored rather than throwing.
                    source.trySetResult(task.getResult());
                } else {
                    Exception exception2 = task.getException();
                    // A failed task is expected to carry an exception. If it is null, a
                    // NullPointerException is raised here.
                    Objects.requireNonNull(exception2);
                    source.trySetException(exception2);
                }
                return null;
            }
            case 15: {
                com.google.firebase.firestore.a_2 reference = (com.google.firebase.firestore.a_2) this.target;
                g_2 document = (g_2) task.getResult();
                // The flag is true only when a document exists and its `c()` returns true.
                boolean booleanValue = document != null && document.c();
                return new k6.f_2(reference.b, reference.a, document, true, booleanValue);
            }
            default: {
                s7.a_2 config = (s7.a_2) this.target;
                boolean activated = false;
                // A failed task returns false with nothing changed. On success the cached task is
                // reset to a completed null one and the storage file is deleted, each under its
                // own lock.
                if (task.isSuccessful()) {
                    t7.c_2 cache = config.d;
                    synchronized (cache) {
                        cache.c = Tasks.forResult(null);
                    }
                    t7.g_2 storage = cache.b;
                    synchronized (storage) {
                        storage.a.deleteFile(storage.b);
                    }
                    if (task.getResult() != null) {
                        JSONArray jSONArray = ((t7.d_2) task.getResult()).d;
                        if (config.b != null) {
                            try {
                                // JSON or AbtException errors while handing the array to
                                // `config.b` are swallowed, so the result still becomes true.
                                ArrayList list = s7.a_2.g(jSONArray);
                                config.b.b(list);
                            } catch (JSONException | AbtException e2) {
                            }
                        }
                    }
                    activated = true;
                }
                return activated;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 8: {
                a0_2 playbackInfo = (a0_2) this.target;
                ((w_2.c_2) obj).y(playbackInfo.m);
                return;
            }
            case 9: {
                r_2 metadata = (r_2) this.target;
                ((w_2.c_2) obj).N(metadata);
                return;
            }
            case 10:
                ((w_2.c_2) obj).g((List) this.target);
                return;
            default: {
                v_2 parameters = (v_2) this.target;
                ((w_2.c_2) obj).Y(parameters);
                return;
            }
        }
    }

    @Override
    public final Task then(Object obj) {
        // Calls `e` with a `c0_2` built from "S" and the topic, then calls `f()`. The task
        // returned by `e` is returned unchanged.
        String topic = (String) this.target;
        f0_2 subscriber = (f0_2) obj;
        Task<Void> task = subscriber.e(new c0_2("S", topic));
        subscriber.f();
        return task;
    }

    @Override
    public final void onComplete(Task task) {
        SignInKickstarter handler = (SignInKickstarter) this.target;
        try {
            // getResult(ApiException.class) throws ApiException when the task failed with one.
            // ResolvableApiException is a subclass, so it must be caught first.
            handler.handleCredential(((Task<CredentialRequestResponse>) task).getResult(ApiException.class).getCredential());
        } catch (ResolvableApiException e) {
            // Status 6 is the resolution-required code. Only that case becomes a
            // PendingIntentRequiredException carrying 101 and the resolution; other API failures
            // go to handler.startAuthMethodChoice().
            if (e.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                handler.setResult(Resource.forFailure(new PendingIntentRequiredException(e.getResolution(), 101)));
                return;
            }
            handler.startAuthMethodChoice();
        } catch (ApiException e2) {
            handler.startAuthMethodChoice();
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Fragment this_ = (SettingActivity.SettingsFragment) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(preference, "it");
        AuthUI authUi = AuthUI.getInstance(FirebaseApp.getInstance());
        Context requireContext = this_.requireContext();
        Task disableAutoSignIn;
        if (GoogleApiUtils.isPlayServicesAvailable(requireContext)) {
            disableAutoSignIn = GoogleApiUtils.getCredentialsClient(requireContext).disableAutoSignIn();
        } else {
            disableAutoSignIn = Tasks.forResult(null);
        }
        disableAutoSignIn.continueWith(new app.callbacks.TaskCallbackDispatcher(11));
        Tasks.whenAll(authUi.signOutIdps(requireContext), disableAutoSignIn).continueWith(new CallbackDispatcher(authUi, 0));
        // The activity switch does not wait for the sign-out tasks; it happens at once, while they
        // run in the background.
        Activity activity = this_.getActivity();
        if (activity != null) {
            // An empty array, so no argument pairs are added to the intent.
            Pair[] extras = new Pair[0];
            Intent intent = new Intent(activity, AuthActivity.class);
            ActivityExtensionsKt.fillIntentArguments(intent, extras);
            // Finishing the task's activities before starting AuthActivity means back navigation
            // cannot return to the settings screen.
            activity.finishAffinity();
            startActivityWithLog(activity, intent);
        }
        return true;
    }

    @Override
    public final void onRefresh() {
        // Only forwards the swipe gesture to the fragment's view model; `target` must be a
        // MatchMediasFragment.
        MatchMediasFragment this_ = (MatchMediasFragment) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.getViewModel().refresh();
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivityWithLog(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    // Rethrows checked exceptions unchanged from methods whose interface declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so no throws clause is needed and the
        // erased cast does nothing at runtime. The RuntimeException return type lets callers write
        // `throw sneakyThrow(x)` to satisfy flow analysis.
        throw (T) thrown;
    }
}
