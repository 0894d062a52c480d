package app.core

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest

/** Image loading for bindings and adapters, through Coil. */
object ImageBindingAdapters {
    /** Loads [url] into [view], at width x height when both are given. A null url clears the view. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, width: Int? = null, height: Int? = null) {
        val request = ImageRequest.Builder(view.context).data(url).target(view)
        if (width != null && height != null && width > 0 && height > 0) request.size(width, height)
        Coil.imageLoader(view.context).enqueue(request.build())
    }

    /** A team's logo by its Sofascore id. */
    @JvmStatic
    fun loadTeamLogo(view: ImageView, teamId: Int) {
        loadImage(view, "https://api.sofascore.com/api/v1/team/$teamId/image")
    }
}
