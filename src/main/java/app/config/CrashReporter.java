package app.config;

import com.melvavel.lovevn.utils.FastFootballApp;

import reporting.AppHolder;
import android.support.v4.media.session.f_2;
import crashlog.CrashEvent;
import crashlog.CrashHandler;

/**
 * Last-chance handler: records the crash when a throwable is given, then always terminates the
 * process with status 1.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        int i = FastFootballApp.DEFAULT_VALUE;
        // A null throwable skips reporting but the process still exits.
        if (th != null) {
            th.printStackTrace();
            CrashHandler crashHandler = AppHolder.getComponent().holder.crashHandler;
            Thread currentThread = Thread.currentThread();
            // Throws NullPointerException here if no crash handler is available, before the event
            // is built.
            crashHandler.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            f_2.o(crashHandler.executor, new CrashEvent(crashHandler, currentTimeMillis, th, currentThread));
        }
        // Runs even when reporting is skipped, so an uncaught exception never leaves the process
        // running.
        System.exit(1);
    }
}
