/*
 * Acts as a no-argument callback that opens a browser or player screen for a MatchMedia. It
 * chooses the activity from the media's type and launches it from the layout's context.
 */
package app.adapters

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.fillIntentArguments
import com.melvavel.lovevn.activities.LivePlayerActivity
import com.melvavel.lovevn.activities.WebBrowserActivity
import com.melvavel.lovevn.activities.YoutubePlayerVideoActivity
import com.melvavel.lovevn.models.Link
import com.melvavel.lovevn.models.MatchMedia

class MediaClickHandler(
    private val media: MatchMedia,
    private val layout: ConstraintLayout
) : () -> Unit {
    override fun invoke() {
        media.run {
            // web and yt both pass only the link, as PARAM_URL; any other type goes to
            // LivePlayerActivity.
            if (type == "web") {
                val intent = Intent(layout.context, WebBrowserActivity::class.java)
                intent.putExtra("PARAM_URL", link)
                layout.context.startActivity(intent)
            } else if (type == "yt") {
                val intent = Intent(layout.context, YoutubePlayerVideoActivity::class.java)
                intent.putExtra("PARAM_URL", link)
                layout.context.startActivity(intent)
            } else {
                val intent = Intent(layout.context, LivePlayerActivity::class.java)
                // The live player gets a single PARAM_LINK extra: a Link carrying url, type and
                // headers, packed by fillIntentArguments.
                fillIntentArguments(
                    intent,
                    arrayOf<Pair<String, Any?>>("PARAM_LINK" to Link(url = link, type = type, headers = headers))
                )
                layout.context.startActivity(intent)
            }
        }
    }
}
