/*
 * Confirming the rating prompt stores SHOW_ALERT_RATING_APP as false, then opens the store
 * listing.
 */
package app.ads

import androidx.core.content.edit
import app.core.getRatingPreferences
import app.core.openAppStore

class RateAppConfirmAction(private val app: BaseActivity): () -> Unit {
    override fun invoke() {
        app.getRatingPreferences().sharedPreferences.edit { putBoolean("SHOW_ALERT_RATING_APP", false) }
        app.openAppStore("com.example.lovevn")
    }
}
