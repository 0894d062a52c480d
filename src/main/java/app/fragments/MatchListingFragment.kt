package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.binding.SwipeRecyclerBinding
import app.viewmodels.MatchGroupsFetchCoroutine
import app.viewmodels.BaseViewModel
import app.viewmodels.MatchListViewModel
import app.views.onView
import kotlinx.coroutines.launch

class MatchListingFragment : BaseVmFragment() {

    /**
     * Reading vm also assigns baseViewModel, so the base class depends on this lazy having run.
     */
    private val vm by lazy {
        baseViewModel = md.f_2.S(this, FragmentOwnerProducer(this), MatchListViewModel::class, null) as BaseViewModel
        baseViewModel as MatchListViewModel
    }

    private var binding: SwipeRecyclerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SwipeRecyclerBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = vm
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
            // Fetches only when no groups are loaded yet and "allowGetData" is set, so resuming
            // does not refetch existing data. The job runs on the io dispatcher in viewModelScope
            // and can outlive the view.
            if (groups.value == null && b6.c_2.O().c("allowGetData")) {
                viewModelScope.launch(dispatcher.io(), block = MatchGroupsFetchCoroutine(this, null))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onView(StopMatchListingRefreshAction)
        binding.onView {
            // Pull-to-refresh reloads through the view model even when groups already exist.
            matchListingSrl.setOnRefreshListener {
                vm.refreshDataSource()
            }
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
