package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.adapters.ArticlePagingAdapter
import app.adapters.LoadStateFooterAdapter
import app.binding.RecyclerListBaseBinding
import app.core.setLinearLayoutManager
import app.extensions.isFlagSet
import app.viewmodels.ArticlePagingViewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.launch
import app.di.KoinContextHolder
import com.melvavel.lovevn.BR

/**
 * ArticleListFragment is a Fragment for displaying a paged list of articles.
 */
class ArticleListFragment : BaseVmFragment() {
    /**
     * The main view model for this fragment, created lazily on first access.
     * It is stored as the base view model and created with a parameter telling
     * whether the flag checked by [isFlagSet] is set for this fragment.
     */
    val viewModel by lazy {
        // This runs once, on first access. The model is also stored in baseVm, so the base class
        // sees the same instance. isFlagSet() is read only at creation, so later changes to the
        // flag do not reach this model.
        baseVm = KoinContextHolder.getViewModel(this, FragmentStoreOwnerProvider(this),
                ArticlePagingViewModel::class) {
            parametersOf(isFlagSet())
        }
        // The cast relies on baseVm still holding the model assigned just above.
        baseVm as ArticlePagingViewModel
    }

    /**
     * The adapter displaying the list of articles, with load state header and footer
     * adapters that retry by refreshing it.
     *
     * @see ArticlePagingAdapter
     * @see LoadStateFooterAdapter
     */
    val adapter: ArticlePagingAdapter = ArticlePagingAdapter().also {
        // The header and footer both retry by calling refresh on this same paging adapter.
        it.withLoadStateHeaderAndFooter(LoadStateFooterAdapter(it::refresh),
            LoadStateFooterAdapter(it::refresh))
    }

    /**
     * The binding of the fragment's layout, available between onCreateView and onDestroyView.
     */
    private var binding: RecyclerListBaseBinding? = null

    /**
     * onCreateView() is used to inflate the layout for the ArticleListFragment
     * and set up the view's lifecycle owner and view model.
     *
     * @param inflater is the LayoutInflater passed by the framework.
     * @param container is the container ViewGroup that the view will be added to, if any.
     * @param savedInstanceState is a Bundle containing the saved state of the fragment, if any.
     * @return View is the fragment's root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with the fragment's layoutInflater, not the passed inflater, and
        // is not attached to container.
        binding = RecyclerListBaseBinding.inflate(layoutInflater).apply {
            // Using the view's lifecycle makes the binding's observers stop at onDestroyView. The
            // fragment itself can outlive its view while it sits on the back stack.
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.vm, viewModel)
        }
        return binding?.root
    }

    /**
     * onDestroyView function is called when the view hierarchy associated with the FragmentManager
     * is being removed. We set the binding variable to null to avoid any memory leaks,
     * as it holds a reference to the views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can survive without a view, so the reference is dropped here.
        // Anything reading binding after this point gets null.
        binding = null
    }

    /**
     * onViewCreated() is a part of the Fragment's lifecycle. It is called immediately after
     * onCreateView() and is used to initialize the view's properties and set up any listeners or
     * adapters.
     *
     * @param view is the root view of the fragment's layout. It is the result of onCreateView().
     * @param savedInstanceState is a Bundle containing the saved state of the fragment.
     *
     * This function sets up the layout manager of the list and sets the adapter if none is set.
     * It also collects the article listing using a coroutine in the lifecycle scope.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            listView.apply {
                setLinearLayoutManager()
                // Inside listView.apply, the unqualified adapter is the RecyclerView's own. A list
                // that already has an adapter keeps it.
                if (adapter == null) {
                    adapter = this@ArticleListFragment.adapter
                }
            }

            lifecycleScope.launch { ArticleListingCollector(this@ArticleListFragment).collect() }
        }
    }
}
