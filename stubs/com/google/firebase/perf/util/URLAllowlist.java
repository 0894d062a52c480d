// Stand-in for Firebase Performance's URL allow-list: the allow-listed domains it keeps once read (firebase-perf is not served).
package com.google.firebase.perf.util;

public final class URLAllowlist {
    public static String[] whitelistedDomains;
}
