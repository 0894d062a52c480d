/*
 * Inflates the article_listing_load_state layout as a RecyclerView row and wires its try-again
 * button to the supplied retry callback. The binding is assembled by hand: each required child is
 * looked up in turn, and the first one that is absent stops construction with an exception naming
 * its resource.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.LoadingLayoutBinding
import com.melvavel.lovevn.R

class LoadStateViewHolder(
    parent: ViewGroup,
    retry: () -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.article_listing_load_state, parent, false)
) {
    /**
     * Runs during property initialisation, after the superclass constructor has stored the
     * inflated view as itemView. missingId always holds the id being looked up, so if the error
     * group is found but alls_error_msg is not, the exception names alls_error_msg.
     */
    private val binding: LoadingLayoutBinding = run {
        var missingId = R.id.alls_error_group
        val errorGroup = ViewBindings.findChildViewById<Group>(itemView, R.id.alls_error_group)
        if (errorGroup != null) {
            missingId = R.id.alls_error_msg
            val errorMsg = ViewBindings.findChildViewById<TextView>(itemView, R.id.alls_error_msg)
            if (errorMsg != null) {
                missingId = R.id.alls_progress
                val progress = ViewBindings.findChildViewById<ProgressBar>(itemView, R.id.alls_progress)
                if (progress != null) {
                    missingId = R.id.alls_try_again
                    val tryAgain = ViewBindings.findChildViewById<Button>(itemView, R.id.alls_try_again)
                    if (tryAgain != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return@run LoadingLayoutBinding(
                            itemView as ConstraintLayout, errorGroup, errorMsg, progress, tryAgain
                        )
                    }
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }.apply {
        // Each tap calls retry; the lambda is captured once at construction and is not replaced
        // afterwards.
        allsTryAgain.setOnClickListener { retry.invoke() }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
