/*
 * Shows grouped match highlights in a refreshable list backed by a HighlightListViewModel from
 * Koin. Each resume may start a background load of the groups, guarded by whether groups are
 * already loaded and by a remote config flag. Pull-to-refresh is wired to a CallbackAdapter once
 * the view is created.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.binding.ListRefreshBinding
import app.callbacks.CallbackAdapter
import app.di.KoinContextHolder
import app.viewmodels.matchHighlightGroups
import app.viewmodels.HighlightListViewModel
import app.extensions.onView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch

class HighlightListingFragment : BaseVmFragment() {
    val viewModelLazy = lazy {
        // Reading vm also assigns baseVm, so the base class depends on this lazy having
        // run.
        baseVm = KoinContextHolder.getViewModel(this, FragmentStoreOwnerProvider(this), HighlightListViewModel::class, null)
        baseVm as HighlightListViewModel
    }
    private val vm by viewModelLazy

    private var binding: ListRefreshBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListRefreshBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Binding vm here forces its lazy, so baseVm is set before onViewCreated runs.
            listModel = vm
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        vm.run {
            // A non-null matchGroups skips the fetch, so coming back to the screen does not
            // reload; a false allowGetData flag blocks it entirely.
            if (matchGroups.value == null && FirebaseRemoteConfig.getInstance().getBoolean("allowGetData"))
                // Launched in viewModelScope, so pausing the fragment does not cancel a running
                // fetch.
                viewModelScope.launch(dispatcher.io()) { matchHighlightGroups(this@run) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onView(ColorHighlightListingRefreshAction)
        binding.onView {
            refreshLayout.setOnRefreshListener(CallbackAdapter(this@HighlightListingFragment, 15))
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
