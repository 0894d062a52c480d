/*
 * A list item that binds one MatchListGroup to the league layout; each bind wraps the group in a
 * new view model and applies it at once.
 */
package app.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import app.binding.MatchGroupHeaderBinding
import app.items.ViewBindingItem
import app.viewmodels.MatchListGroupViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.MatchListGroup

/** A league of a highlight date: its logo, name and matches. */
class HighlightGroupLeagueItem(private val group: MatchListGroup) : ViewBindingItem() {
    override fun getLayoutId() = R.layout.rcv_highlight_group_league_item

    /**
     * The layout must inflate to MatchGroupHeaderBinding; a null result from bind ends in an
     * exception at the !!.
     */
    override fun createBinding(view: View): ViewBinding = DataBindingUtil.bind<MatchGroupHeaderBinding>(view)!!

    override fun bind(binding: ViewBinding) {
        (binding as MatchGroupHeaderBinding).run {
            // A new view model on every bind, so a reused view shows this item's group and not the
            // previous one.
            viewModel = MatchListGroupViewModel(group)
            executePendingBindings()
        }
    }
}
