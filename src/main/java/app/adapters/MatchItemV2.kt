package app.adapters

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.RcvMatchItemV2Binding
import app.items.ViewBindingItem
import app.viewmodels.MatchDetailViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Match

class MatchItemV2(private val item: Match) : ViewBindingItem() {

    override fun bind(binding: ViewBinding) {
        (binding as RcvMatchItemV2Binding).run {
            // Applied at once, so a recycled row never shows the previous match.
            viewModel = MatchDetailViewModel(item)
            executePendingBindings()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.rcv_match_item_v2
    }

    override fun createBinding(view: View): ViewBinding {
        // The view is inflated from getLayoutId's layout, which must match RcvMatchItemV2Binding.
        return RcvMatchItemV2Binding.bind(view)
    }
}
