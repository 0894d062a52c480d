/*
 * Wraps the app's default shared preferences so callers read and write its keys through one
 * object.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager

/** The app's preferences: rating prompt and click counter, accepted rules, remote-config staleness. */
class RatingPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** "Remind me later" starts the click count for the rating prompt again. */
    fun recordClick(remindLater: Boolean) {
        // A false argument writes nothing, so the stored count keeps its value.
        if (remindLater) sharedPreferences.edit { putInt("ACTION_CLICK_COUNT", 0) }
    }
}
