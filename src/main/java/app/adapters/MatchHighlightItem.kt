/*
 * A list item showing one match in the highlight list. It uses the binding class's own static bind
 * instead of DataBindingUtil, and each bind wraps the match in a new MatchDetailViewModel.
 */
package app.adapters

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.RcvMatchHighlightItemBinding
import app.items.ViewBindingItem
import app.viewmodels.MatchDetailViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Match

/**
 * The match is held for the item's lifetime; the view model built from it is rebuilt on each bind.
 */
class MatchHighlightItem(private val item: Match) : ViewBindingItem() {

    override fun bind(binding: ViewBinding) {
        (binding as RcvMatchHighlightItemBinding).run {
            // A new view model wraps the match on every bind.
            matchModel = MatchDetailViewModel(item)
            // Values are applied before the row is drawn.
            executePendingBindings()
        }
    }

    override fun createBinding(view: View): ViewBinding {
        // The view comes from getLayoutId's layout, which must match RcvMatchHighlightItemBinding.
        return RcvMatchHighlightItemBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        // The layout that createBinding's RcvMatchHighlightItemBinding.bind expects.
        return R.layout.rcv_match_highlight_item
    }
}
