/*
 * A list item for one Highlight: createBinding ties the card layout's view to its binding, and
 * bind sets a new HighlightItemViewModel.
 */
package app.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import app.binding.RcvHighlightItemBinding
import app.items.ViewBindingItem
import app.viewmodels.HighlightItemViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Highlight

/** One highlight link of a match: a card that plays it on click. */
class HighlightRowItem(private val highlight: Highlight) : ViewBindingItem() {
    override fun getLayoutId() = R.layout.rcv_highlight_item

    /**
     * The layout must inflate to RcvHighlightItemBinding; a null result from bind fails at the !!.
     */
    override fun createBinding(view: View): ViewBinding = DataBindingUtil.bind<RcvHighlightItemBinding>(view)!!

    override fun bind(binding: ViewBinding) {
        (binding as RcvHighlightItemBinding).run {
            viewModel = HighlightItemViewModel(highlight)
            // Applied right away, so the card shows this highlight before it is drawn.
            executePendingBindings()
        }
    }
}
