// Stand-in for the Firebase Performance URL allow-list holder (firebase-perf is not served).
package util;

public final class AppHolder {
    public static String[] whitelistedDomains;
}
