// Stand-in for firebase-auth's internal string helper.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzag {
    /** An empty string becomes null. */
    public static String zzc(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
