/*
 * Writes a fullscreen ad display error's code, message and string form as Crashlytics custom keys,
 * so reports recorded afterwards carry them.
 */
package app.ads

import com.applovin.mediation.MaxError
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DisplayFailedReport(private val error: MaxError): (FirebaseCrashlytics) -> Unit {
    override fun invoke(crashlytics: FirebaseCrashlytics) {
        // Key names match LoadFailedReport's, so whichever ran last supplies the values.
        crashlytics.setCustomKey("type", "fullscreen")
        crashlytics.setCustomKey("code", error.code)
        crashlytics.setCustomKey("message", error.message)
        crashlytics.setCustomKey("info", error.toString())
    }

}
