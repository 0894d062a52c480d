/*
 * Collects the Boolean result of a cast attempt. On false, it opens LivePlayerActivity with a Link
 * built from the given type and source.
 */
package app.viewmodels

import android.content.Context
import android.content.Intent
import app.core.fillIntentArguments
import com.melvavel.lovevn.activities.LivePlayerActivity
import com.melvavel.lovevn.models.Link
import kotlinx.coroutines.flow.FlowCollector

class LivePlayerLauncher(private val context: Context, private val videoType: String, private val videoSrc: String) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
            // Only false starts the local player; true does nothing here.
            if (!value) {
                val link = Link(null, videoType, videoSrc)
                val intent = Intent(context, LivePlayerActivity::class.java)
                // The link is passed as an intent argument under the PARAM_LINK key.
                fillIntentArguments(intent, arrayOf("PARAM_LINK" to link))
                context.startActivity(intent)
            }
        }
}
