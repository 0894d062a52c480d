/*
 * Displays a list of Link objects, one data-bound row each. onCreateViewHolder inflates
 * rcv_link_item into a TextItemBinding, and onBindViewHolder sets a LinkListItem built from the
 * link at that position as the row's viewModel.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextItemBinding
import app.viewmodels.LinkListItem
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Link

class LinkAdapter(
    private val links: List<Link>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class LinkViewHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * A null list counts as zero rows, so RecyclerView has no position to bind and the links!!
         * lookup below is not reached.
         */
        return links?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LinkViewHolder
        val binding = viewHolder.binding
        val link = links!![position]
        binding.viewModel = LinkListItem(link)
        // Applies the new viewModel now rather than on the next frame, so a recycled row is
        // measured with its new link.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TextItemBinding>(layoutInflater, R.layout.rcv_link_item, parent, false)
        return LinkViewHolder(binding)
    }
}
