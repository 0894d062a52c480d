// Stand-in for SafeDK (AppLovin's SDK monitor): its log goes to logcat.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
