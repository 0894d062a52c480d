/*
 * Writes a fullscreen ad load error's code, message and string form as Crashlytics custom keys.
 */
package app.ads

import com.applovin.mediation.MaxError
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LoadFailedReport(private val error: MaxError): (FirebaseCrashlytics) -> Unit {
    override fun invoke(crashlytics: FirebaseCrashlytics) {
        // Key names match DisplayFailedReport's, so whichever ran last supplies the values.
        crashlytics.setCustomKey("type", "fullscreen")
        crashlytics.setCustomKey("code", error.code)
        crashlytics.setCustomKey("message", error.message)
        crashlytics.setCustomKey("info", error.toString())
    }

}
