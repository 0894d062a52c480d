/*
 * A list item that binds one MatchListGroup to the league-within-hour layout through a new view
 * model on each bind.
 */
package app.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import app.binding.MatchListTournamentBaseBinding
import app.items.ViewBindingItem
import app.viewmodels.MatchListGroupViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.MatchListGroup

/** A league within a match hour: its logo, name and matches. */
class MatchGroupLeagueItem(private val group: MatchListGroup) : ViewBindingItem() {
    override fun getLayoutId() = R.layout.rcv_match_group_league_item

    /**
     * The layout must inflate to MatchListTournamentBaseBinding; a null result from bind fails at
     * the !!.
     */
    override fun createBinding(view: View): ViewBinding = DataBindingUtil.bind<MatchListTournamentBaseBinding>(view)!!

    override fun bind(binding: ViewBinding) {
        (binding as MatchListTournamentBaseBinding).run {
            // This layout's variable is matchListGroup, unlike the viewModel of the highlight
            // league item.
            matchListGroup = MatchListGroupViewModel(group)
            executePendingBindings()
        }
    }
}
