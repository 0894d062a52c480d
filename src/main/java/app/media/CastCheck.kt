package app.media

import android.view.View
import app.ads.BaseActivity
import kotlinx.coroutines.flow.Flow

/**
 * Tries to cast the stream through the hosting BaseActivity. Emits true when it was cast, false
 * when the app should play it itself.
 */
fun View.castVideo(source: String?, videoId: String?, title: String?, imageUrl: String? = null,
                         isLive: Boolean = false, mimeType: String? = null): Flow<Boolean> =
    (context as BaseActivity).castVideo(source ?: "", videoId, title, imageUrl, isLive, mimeType, videoId)
