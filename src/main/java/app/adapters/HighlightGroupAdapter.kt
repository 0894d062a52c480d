/*
 * Shows one date row per highlight group, each bound through a fresh MatchListGroupViewModel and
 * applied at once.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.DateHeaderBindingBase
import app.viewmodels.MatchListGroupViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.MatchListGroup

/** One date row per highlight group, each listing its leagues. A null list shows nothing. */
class HighlightGroupAdapter(private val groups: List<MatchListGroup>?) : RecyclerView.Adapter<HighlightGroupAdapter.DateViewHolder>() {

    /**
     * A null list counts as zero rows, so onBindViewHolder is never reached with null groups and
     * its !! holds.
     */
    override fun getItemCount() = groups?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DateViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rcv_highlight_group_date_item, parent, false)
    )

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.binding.viewModel = MatchListGroupViewModel(groups!![position])
        holder.binding.executePendingBindings()
    }

    /**
     * Typed as DateHeaderBindingBase, so rcv_highlight_group_date_item has to inflate to that
     * binding class or the inflate result will not fit.
     */
    class DateViewHolder(val binding: DateHeaderBindingBase) : RecyclerView.ViewHolder(binding.root)
}
