/*
 * Shows a match's incidents in a refreshable list. A view model built with the "match" argument
 * fetches the incidents, and each fetch result replaces the list's adapter. The first fetch runs
 * in onViewCreated, and each later one on pull-to-refresh. The binding lives only between
 * onCreateView and onDestroyView.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.adapters.MatchIncidentAdapter
import app.config.applyAccentColor
import app.core.addDivider
import app.core.setLinearLayoutManager
import app.viewmodels.IncidentsViewModel
import com.melvavel.lovevn.R
import app.binding.FragmentIncidentsBinding
import app.di.KoinContextHolder
import com.melvavel.lovevn.models.Match
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

class IncidentsFragment : BaseVmFragment() {
    /**
     * The lazy block also assigns baseVm. onCreateView reads vm first, so the base class's
     * onViewCreated sees baseVm initialized and attaches the shared observers.
     */
    private val vm: IncidentsViewModel by lazy {
        baseVm = KoinContextHolder.getViewModel<IncidentsViewModel>(
            this,
            FragmentStoreOwnerProvider(this),
            IncidentsViewModel::class,
            { parametersOf(arguments?.getParcelable<Match>("match")) }
        )
        baseVm as IncidentsViewModel
    }

    private var binding: FragmentIncidentsBinding? = null

    private fun bindIncidents() {
        // The adapter swap is posted to the view. If the view is already gone, or the binding has
        // been cleared, the update is skipped.
        vm.getIncidents { incidents -> view?.post {
            // Each result builds a fresh adapter instead of updating the old one.
            binding?.incidentsList?.adapter = MatchIncidentAdapter(vm.match, incidents)
        } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentIncidentsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = vm
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets late fetch callbacks find null and do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindIncidents()
        binding?.apply {
            incidentsList.apply {
                setLinearLayoutManager()
                addDivider(R.drawable.match_media_divider)
            }
            refreshLayout.applyAccentColor()
        }
        // A pull-to-refresh reruns the same fetch as the first load.
        binding?.refreshLayout?.setOnRefreshListener { bindIncidents() }
    }
}
