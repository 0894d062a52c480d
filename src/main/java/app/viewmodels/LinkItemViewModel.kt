package app.viewmodels

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.playback.streamPlayback
import app.services.ServerConfig
import app.utils.putExtras
import com.melvavel.lovevn.activities.LivePlayerActivity
import com.melvavel.lovevn.models.Link
import kotlinx.coroutines.flow.collect

class LinkItemViewModel {
    val linkData = MutableLiveData<Link>()

    /**
     * Suspends until the playback flow completes.
     */
    suspend fun play(it: View, context: Context) {
        // The stream server may require the link's referer header
        linkData.value?.referer?.let { ServerConfig.referer = it }
        it.streamPlayback("hls", linkData.value?.url, isLive = true, mimeType = "application/x-mpegURL").collect {
            // Each false emission opens LivePlayerActivity; a true emission does nothing here.
            if (!it) {
                // The extra key must match the one LivePlayerActivity reads the link from.
                val params = arrayOf("PARAM_LINK" to linkData.value)
                val intent = Intent(context, LivePlayerActivity::class.java)
                putExtras(intent, params)
                context.startActivity(intent)
            }
        }
    }
}
