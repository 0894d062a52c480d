/*
 * Adapts LaunchActivity.init into a no-argument function for use as a button action.
 */
package app.ads

import com.melvavel.lovevn.activities.LaunchActivity

class InitAppCallback(private val activity: LaunchActivity): () -> Unit {
    override fun invoke() {
        activity.init()
    }
}
