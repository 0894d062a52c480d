package app.adapters

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.MatchItemBinding3
import app.items.ViewBindingItem
import app.viewmodels.MatchDetailViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Match

class MatchItemV2(private val item: Match) : ViewBindingItem() {

    override fun bind(binding: ViewBinding) {
        (binding as MatchItemBinding3).run {
            // Applied at once, so a recycled row never shows the previous match.
            viewModel = MatchDetailViewModel(item)
            executePendingBindings()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.rcv_match_item_v2
    }

    override fun createBinding(view: View): ViewBinding {
        // The view is inflated from getLayoutId's layout, which must match MatchItemBinding3.
        return MatchItemBinding3.bind(view)
    }
}
