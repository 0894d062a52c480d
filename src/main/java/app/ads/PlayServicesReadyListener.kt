/*
 * A Play services success callback that ignores its result and asks the home activity to set up
 * casting.
 */
package app.ads

import com.google.android.gms.tasks.OnSuccessListener
import com.melvavel.lovevn.activities.HomeActivity

/**
 * Runs once Play services have been made available: sets up what needs them.
 */
class PlayServicesReadyListener(private val activity: HomeActivity) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        activity.setupCastPlayer()
    }
}
