// Stand-in for SafeDK (AppLovin's SDK monitor): touch reports go nowhere.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

public final class DetectTouchUtils {
    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
    }
}
