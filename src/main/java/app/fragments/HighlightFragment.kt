/*
 * Hosts the match highlights list: a MatchHighlightsViewModel resolved through Koin is bound to a
 * swipe-refresh layout. Once the view exists, ColorHighlightRefreshAction is applied to the
 * binding, and the view model's completed event later switches pull-to-refresh off.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SwipeRefreshListBinding
import app.viewmodels.MatchHighlightsViewModel
import app.viewmodels.ResultViewModel
import app.extensions.onView
import app.di.KoinContextHolder
import org.koin.androidx.viewmodel.ViewModelOwner

class HighlightFragment : BaseVmFragment() {

    /**
     * The first read stores the view model in baseVm as a side effect, so the base class
     * only sees it after vm has been touched.
     */
    private val vm by lazy {
        baseVm = KoinContextHolder.getViewModel(this, FragmentStoreOwnerProvider(this), MatchHighlightsViewModel::class, HighlightMatchArgSupplier(this))
        baseVm as MatchHighlightsViewModel
    }

    // view model shared with the hosting activity
    private val parentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        KoinContextHolder.getViewModel(this, { ViewModelOwner(requireActivity(), requireActivity()) }, ResultViewModel::class, null)
    }

    private var binding: SwipeRefreshListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SwipeRefreshListBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Binding vm here forces its lazy, so baseVm is set before onViewCreated runs.
            highlightModel = vm
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive between
        // onDestroyView and the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onView(ColorHighlightRefreshAction)
        vm.completedEvent.observe(viewLifecycleOwner) {
            // Acts only when the event is non-null and consume() returns a value.
            it?.consume()?.let {
                binding.onView(DisableSwipeRefreshAction)
            }
        }
    }
}
