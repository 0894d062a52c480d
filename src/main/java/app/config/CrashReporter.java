/*
 * Process-wide handler for uncaught exceptions that prints the stack trace, records it with
 * Crashlytics, and then always exits with status 1.
 */
package app.config;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        if (th != null) {
            th.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(th);
        }
        System.exit(1);
    }
}
