/*
 * Shows a match's live links using two view models. One is scoped to this fragment and built from
 * the "match" argument. The other is shared through the hosting activity. onViewCreated wires
 * their event streams to observer classes that act on this fragment's binding.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodels.LiveLinksViewModel
import app.viewmodels.ResultViewModel
import app.binding.FragmentLiveListingBinding
import app.di.KoinContextHolder
import app.extensions.onView
import org.koin.androidx.viewmodel.ViewModelOwner
import com.melvavel.lovevn.models.Match
import org.koin.core.parameter.parametersOf

class LiveListingFragment : BaseVmFragment() {
    /**
     * Scoped to the activity, so fragments of that activity share one instance. NONE drops lazy
     * locking, so first access must come from a single thread.
     */
    private val listingVm: ResultViewModel by lazy(LazyThreadSafetyMode.NONE) {
        KoinContextHolder.getViewModel<ResultViewModel>(
                this,
                { ViewModelOwner(requireActivity(), requireActivity()) },
                ResultViewModel::class,
                null
        )
    }

    /**
     * As in IncidentsFragment, the lazy block sets baseVm. onCreateView touches vm first, so the
     * base onViewCreated observes its shared events.
     */
    private val vm: LiveLinksViewModel by lazy {
        KoinContextHolder.getViewModel<LiveLinksViewModel>(
            this,
            FragmentStoreOwnerProvider(this),
            LiveLinksViewModel::class,
            { parametersOf(arguments?.getParcelable<Match>("match")) }
        ).also { baseVm = it }
    }

    /**
     * Internal so the observers in this package can reach the views. It is null outside the span
     * from onCreateView to onDestroyView.
     */
    internal var binding: FragmentLiveListingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLiveListingBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = vm
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onView(ColorLiveRefreshAction)
        with(listingVm) {
            loadingEvents.observe(viewLifecycleOwner, PlayerBannerObserver(this@LiveListingFragment))
            actionEvents.observe(viewLifecycleOwner, RemoveTapLinkObserver(this@LiveListingFragment))
        }
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed.
        vm.events.observe(viewLifecycleOwner, ResultTriggerObserver(this))
    }
}
