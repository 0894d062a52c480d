// Stand-in for the Firebase Performance Android logger (firebase-perf is not served).
package logging;

import android.util.Log;

/**
 * Always logs; Firebase's AndroidLogger logs only when logcat output is enabled.
 */
public final class DebugLogger {
    private static final DebugLogger INSTANCE = new DebugLogger();

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    public void logFailure() {
        Log.w("FirebasePerformance", "metric failed validation");
    }

    public void logWarning(String format, Object... args) {
        Log.w("FirebasePerformance", String.format(format, args));
    }

    public void logDebug() {
        Log.d("FirebasePerformance", "metric validation");
    }
}
