package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.binding.ListRefreshBinding
import app.viewmodels.BaseViewModel
import app.viewmodels.HighlightGroupsCoroutine
import app.viewmodels.MatchListViewModel2
import app.views.onView
import kotlinx.coroutines.launch

class HighlightListingFragment : BaseVmFragment() {
    private val vm by lazy {
        // Reading vm also assigns baseViewModel, so the base class depends on this lazy having
        // run.
        baseViewModel = md.f_2.S(this, FragmentOwnerProducer(this), MatchListViewModel2::class, null) as BaseViewModel
        baseViewModel as MatchListViewModel2
    }

    private var binding: ListRefreshBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListRefreshBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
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
            // Loads only while matchGroups is still null and "allowGetData" is set; later resumes
            // skip the fetch. The coroutine belongs to viewModelScope on the io dispatcher.
            if (matchGroups.value == null && b6.c_2.O().c("allowGetData"))
                viewModelScope.launch(dispatcher.io(), block = HighlightGroupsCoroutine(this, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onView(StopHighlightListingRefreshAction)
        binding.onView {
            // A manual refresh always reloads, unlike the one-time fetch in onResume.
            srlHighlightListing.setOnRefreshListener {
                vm.refreshDataSource()
            }
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
