/*
 * Shows one article. The view model is resolved lazily on first use, with the isFlagSet() result
 * and the navigation argument's article as parameters, and the resolved object is also stored in
 * baseVm. onCreateView is the first step to read viewModel, so resolution happens there, before
 * onViewCreated wires the binding through ArticleDetailViewInit and observes adEvents.
 */
package com.melvavel.lovevn.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.binding.ArticleDetailBaseBinding
import app.di.KoinContextHolder
import app.extensions.isFlagSet
import app.extensions.onView
import app.extensions.trackScreen
import app.fragments.ArticleDetailFragmentArgs
import app.fragments.ArticleDetailObserver
import app.fragments.ArticleDetailViewInit
import app.fragments.BaseVmFragment
import app.fragments.FragmentStoreOwnerProvider
import app.viewmodels.ArticleDetailViewModel
import org.koin.core.parameter.parametersOf

class ArticleDetailFragment : BaseVmFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so onView in onViewCreated receives a
     * live binding.
     */
    var binding: ArticleDetailBaseBinding? = null
    val navArgs: ArticleDetailFragmentArgs by navArgs()

    // Resolves the view model and keeps it in the base fragment as well.
    private val viewModel: ArticleDetailViewModel by lazy {
        baseVm = KoinContextHolder.getViewModel(this, FragmentStoreOwnerProvider(this), ArticleDetailViewModel::class) {
            // The parameters are positional, so the definition receives the flag first and the
            // article second.
            parametersOf(isFlagSet(), navArgs.article)
        }
        baseVm as ArticleDetailViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated from the fragment's own layoutInflater with no container, so the root is not
        // attached here; the returned view is attached by the fragment host.
        binding = ArticleDetailBaseBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.articleDetail = viewModel
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after the view is gone stops the fragment from holding a
        // destroyed view hierarchy while it sits on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen("screen_article_details")
        onView(binding, ArticleDetailViewInit(this))
        // Scoped to the view lifecycle, so the observer is removed in onDestroyView and re-added
        // on the next onViewCreated, never stacking duplicates.
        viewModel.adEvents.observe(viewLifecycleOwner, ArticleDetailObserver(this))
    }
}
