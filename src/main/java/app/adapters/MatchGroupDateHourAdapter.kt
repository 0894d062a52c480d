/*
 * Renders MatchListGroup entries with the rcv_match_groups_date_hour_item layout, one row per
 * group. onBindViewHolder hands each row a MatchListGroupViewModel for its group and flushes the
 * binding immediately.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RcvMatchGroupsDateHourItemBinding
import app.viewmodels.MatchListGroupViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.MatchListGroup

class MatchGroupDateHourAdapter(
    private val groups: List<MatchListGroup>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // With groups null the adapter reports no rows, so RecyclerView binds nothing and groups!!
        // is not evaluated.
        return groups?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MatchGroupDateHourViewHolder
        val binding = viewHolder.binding
        binding.matchListGroup = MatchListGroupViewModel(groups!![position])
        // Flushing now means the row shows its new group before layout instead of one frame later.
        binding.executePendingBindings()
    }

    class MatchGroupDateHourViewHolder(val binding: RcvMatchGroupsDateHourItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RcvMatchGroupsDateHourItemBinding>(layoutInflater, R.layout.rcv_match_groups_date_hour_item, parent, false)
        return MatchGroupDateHourViewHolder(binding)
    }
}
