/*
 * Handles failure of the attestation task by ignoring the exception and starting the fallback flow
 * through SafetyNetHelper.startFallback. It hands over the same auth instance, callback, activity
 * and completion source it was built with, so the caller's pending task is passed on rather than
 * settled here.
 */
package auth.user;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

public final class SafetyNetFailureListener implements OnFailureListener {
    public final SafetyNetHelper attestor;
    public final FirebaseAuth auth;
    public final ResultCallback callback;
    public final Activity activity;
    public final TaskCompletionSource completionSource;

    @Override
    public final void onFailure(@NonNull Exception exception) {
        // Every failure takes this same path, whatever the exception type.
        SafetyNetHelper.startFallback(this.auth, this.callback, this.activity, this.completionSource);
    }

    public SafetyNetFailureListener(Activity activity,
                                    TaskCompletionSource taskCompletionSource, FirebaseAuth firebaseAuth,
                                    ResultCallback resultCallback, SafetyNetHelper safetyNetHelper) {
        this.attestor = safetyNetHelper;
        this.auth = firebaseAuth;
        this.callback = resultCallback;
        this.activity = activity;
        this.completionSource = taskCompletionSource;
    }
}
