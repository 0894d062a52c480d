/*
 * Lists match media items as rows that show a type label and a title, and runs a click handler for
 * the tapped item. onCreateViewHolder inflates the row and builds its view binding by hand,
 * failing at once if a view is missing. onBindViewHolder fills the row from mediaList and attaches
 * the click listener. A null mediaList gives an empty list.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.RcvMatchMediaItemBinding
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.MatchMedia
import com.melvavel.lovevn.models.incidents.IncidentInfoLog

class MatchMediaAdapter(val infoLog: IncidentInfoLog, val mediaList: List<MatchMedia>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rcv_match_media_item, parent, false)
        // Bind the item views by hand and report the first one that is missing
        var missingId = R.id.mmi_media_type
        val mediaType = ViewBindings.findChildViewById<TextView>(view, R.id.mmi_media_type)
        if (mediaType != null) {
            missingId = R.id.mmi_title
            val mediaTitle = ViewBindings.findChildViewById<TextView>(view, R.id.mmi_title)
            if (mediaTitle != null) {
                return MatchMediaViewHolder(
                    RcvMatchMediaItemBinding(view as ConstraintLayout, mediaType, mediaTitle)
                )
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MatchMediaViewHolder).binding.run {
            // Indexes with the holder's binding adapter position taken at bind time, not with the
            // position argument.
            val matchMedia = mediaList!![holder.getBindingAdapterPosition()]
            subtitle.text = matchMedia.title
            // The title shows a label derived from the type string: "yt" becomes "youtube", "web"
            // stays "web", and any other value, such as "mp4", becomes "direct".
            title.text =
                when (matchMedia.type) {
                    "web" ->
                        "web"
                    "yt" ->
                        "youtube"
                    else ->
                        "direct"
                }

            root.setOnClickListener { MediaClickHandler(matchMedia, root)() }
        }
    }

    override fun getItemCount(): Int = mediaList?.size ?: 0

    class MatchMediaViewHolder(val binding: RcvMatchMediaItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
