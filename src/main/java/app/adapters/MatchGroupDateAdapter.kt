/*
 * Lists MatchListGroup entries as rows of the rcv_match_group_date_item layout. Each row's data
 * binding receives a MatchListGroupViewModel wrapping the group at its position, and a null groups
 * list yields no rows.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RcvMatchGroupDateItemBinding
import app.viewmodels.MatchListGroupViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.MatchListGroup

class MatchGroupDateAdapter(
    private val groups: List<MatchListGroup>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Zero for a null list, which keeps the groups!! lookup in onBindViewHolder from being
        // reached.
        return groups?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is the only holder type the adapter creates, so the cast matches what
        // onCreateViewHolder returned.
        val viewHolder = holder as MatchGroupDateViewHolder
        val binding = viewHolder.binding
        binding.matchListGroup = MatchListGroupViewModel(groups!![position])
        binding.executePendingBindings()
    }

    class MatchGroupDateViewHolder(val binding: RcvMatchGroupDateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RcvMatchGroupDateItemBinding>(layoutInflater, R.layout.rcv_match_group_date_item, parent, false)
        return MatchGroupDateViewHolder(binding)
    }
}
