package com.melvavel.lovevn.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.BaseActivity
import app.binding.MatchTabsBindingBase
import app.di.KoinContextHolder
import app.fragments.BaseVmFragment
import app.fragments.FragmentStoreOwnerProvider
import app.fragments.HomeTabInitVmCoroutine
import app.fragments.HomeTabSetupAction
import app.utils.CoroutineUtils
import app.utils.ViewVisibilityUtils
import app.viewmodels.HomeTabViewModel
import app.viewmodels.TabStateUpdateTask
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.AppTabState
import kotlinx.coroutines.launch

class HomeTabLayoutFragment : BaseVmFragment() {
    private var binding: MatchTabsBindingBase? = null

    // Resolves the view model and keeps it in the base fragment as well.
    private val viewModel: HomeTabViewModel by lazy {
        // No parameters are passed, unlike the other detail screens.
        baseViewModel = KoinContextHolder.getViewModel(this, FragmentStoreOwnerProvider(this), HomeTabViewModel::class, null)
        baseViewModel as HomeTabViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MatchTabsBindingBase.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        return binding?.root
    }

    // xóa view của fragment khi fragment bị hủy
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The screen flag forces the news-only state, whatever the feature flag says.
        if (ViewVisibilityUtils.getScreenFlag(this)) {
            viewModel.tabState.value = AppTabState.ONLY_NEWS
        } else {
            // With the flag on, the state is set right away. Otherwise TabStateUpdateTask sets it
            // later on viewModelScope, which outlives this fragment.
            if (CoroutineUtils.getFeatureFlags().isEnabled("showLiveMatches")) {
                viewModel.tabState.value = AppTabState.INCLUDE_MATCHES
            } else {
                viewModel.viewModelScope.launch(viewModel.dispatcherProvider.dispatcher(), block = TabStateUpdateTask(viewModel))
            }
        }
        ViewVisibilityUtils.applyColor(R.color.colorPrimary, this)
        (activity as? BaseActivity)?.showRatingPromptThen(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, not when only its view is.
        lifecycleScope.launch(block = HomeTabInitVmCoroutine(this))
        ViewVisibilityUtils.initBinding(binding, HomeTabSetupAction(this))
    }
}
