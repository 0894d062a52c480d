/*
 * Shows match groups in a refreshable list backed by a MatchListViewModel from Koin. On each
 * resume a MatchGroupsFetchCoroutine is launched on dispatcher.io(), but only if no groups are
 * loaded yet and the allowGetData remote config flag is true. Once the view exists,
 * ColorMatchListingRefreshAction is applied and swipe refresh is routed to a CallbackAdapter.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.binding.FragmentMatchListingBinding
import app.callbacks.CallbackAdapter
import app.di.KoinContextHolder
import app.viewmodels.MatchGroupsFetchCoroutine
import app.viewmodels.MatchListViewModel
import app.extensions.onView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch

class MatchListingFragment : BaseVmFragment() {

    /**
     * Reading vm also assigns baseVm, so the base class depends on this lazy having run.
     */
    val viewModelLazy = lazy {
        baseVm = KoinContextHolder.getViewModel(this, FragmentStoreOwnerProvider(this), MatchListViewModel::class, null)
        baseVm as MatchListViewModel
    }
    private val vm by viewModelLazy

    private var binding: FragmentMatchListingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMatchListingBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Assigning vm forces the lazy, so baseVm is set before onViewCreated.
            viewModel = vm
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept by the fragment.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        vm.run {
            if (groups.value == null && FirebaseRemoteConfig.getInstance().getBoolean("allowGetData")) {
                // viewModelScope ties the fetch to the view model, so it keeps running after the
                // fragment pauses.
                viewModelScope.launch(dispatcher.io()) { MatchGroupsFetchCoroutine(this@run).fetch() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onView(ColorMatchListingRefreshAction)
        binding.onView {
            swipeRefreshLayout.setOnRefreshListener(CallbackAdapter(this@MatchListingFragment, 0))
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
