// Stand-in for Firebase Auth's internal SafetyNet/reCAPTCHA app-verification helper, which the
// SafetyNet listeners under src/main/java/auth/user hand on to. No verification service runs
// here: the fallback flow fails the caller's task.
package auth.user;

import android.app.Activity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

public final class SafetyNetHelper {
  public static final SafetyNetHelper INSTANCE = new SafetyNetHelper();

  private SafetyNetHelper() {}

  @SuppressWarnings("unchecked")
  public static void startFallback(FirebaseAuth auth, ResultCallback callback, Activity activity,
      TaskCompletionSource source) {
    source.setException(new IllegalStateException("No app verification service"));
  }
}
