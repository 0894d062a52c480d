package app.fragments

import android.widget.Toast
import androidx.lifecycle.Observer
import app.config.ConsumableValue
import app.extensions.goBack
import app.extensions.onView
import com.melvavel.lovevn.fragments.HomeMatchDetailFragment

/**
 * Handles a one-shot match lookup result: true sets up the detail pager, false shows a toast and
 * navigates back.
 */
class MatchObserver(private val fragment: HomeMatchDetailFragment) :
    Observer<ConsumableValue<Boolean>?> {
    override fun onChanged(value: ConsumableValue<Boolean>?) {
        if (value != null) {
            // A value handed out before means the view was made anew (back from another screen): a
            // match found then sets the pager up again. Otherwise neither branch runs.
            val isFound = value.consume() ?: true.takeIf { fragment.viewModel.matchLiveData.value != null }
            if (isFound != null) {
                if (isFound) {
                    onView(fragment.binding, MatchDetailPagerSetup(fragment))
                } else {
                    fragment.requireActivity().runOnUiThread {
                        Toast.makeText(fragment.requireContext(), "Trận đấu không tồn tại.", Toast.LENGTH_SHORT).show()
                    }
                    goBack(fragment)
                }
            }
        }
    }
}
