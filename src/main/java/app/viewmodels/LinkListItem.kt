/*
 * A live link row: a click sets the link's referer, offers the HLS stream to casting, and opens
 * LivePlayerActivity with the link whenever casting is declined.
 */
package app.viewmodels

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.fillIntentArguments
import app.media.castVideo
import app.services.ServerConfig
import com.melvavel.lovevn.activities.LivePlayerActivity
import com.melvavel.lovevn.models.Link
import kotlinx.coroutines.launch

class LinkListItem(link: Link) {
    @JvmField val link = MutableLiveData(link)

    /** The row's click: plays the link in the scope of the view's lifecycle owner. */
    fun openLink(view: View) {
        // Without a lifecycle owner on the view the click does nothing; with one, leaving that
        // lifecycle cancels playback setup.
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { play(view, view.context) }
    }

    /**
     * Suspends until the playback flow completes.
     */
    suspend fun play(it: View, context: Context) {
        // The stream server may require the link's referer header
        link.value?.referer?.let { ServerConfig.referer = it }
        // The link's URL goes in as the video id, with no title, as a live HLS source, and casting
        // is tried before any player opens.
        it.castVideo("hls", link.value?.url, null, isLive = true, mimeType = "application/x-mpegURL").collect {
            // Each false emission opens LivePlayerActivity; a true emission does nothing here.
            if (!it) {
                // The extra key must match the one LivePlayerActivity reads the link from.
                val params = arrayOf("PARAM_LINK" to link.value)
                val intent = Intent(context, LivePlayerActivity::class.java)
                fillIntentArguments(intent, params)
                context.startActivity(intent)
            }
        }
    }
}
