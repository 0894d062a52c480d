/*
 * Hosts the home tab layout and decides on each resume which tab state applies. If isFlagSet()
 * holds, the state is ONLY_NEWS. Otherwise the remote config flag "showLiveMatches" selects
 * INCLUDE_MATCHES directly, and when it is off checkExistLiveMatches runs on the view model's IO
 * dispatcher. onViewCreated starts collecting the tab state and runs HomeTabSetupAction on the
 * binding. The toolbar's settings item starts SettingActivity.
 */
package com.melvavel.lovevn.fragments

import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.BaseActivity
import app.binding.MatchTabsBindingBase
import app.di.KoinContextHolder
import app.fragments.BaseVmFragment
import app.fragments.FragmentStoreOwnerProvider
import app.extensions.applyColor
import app.extensions.isFlagSet
import app.extensions.onView
import app.fragments.HomeTabSetupAction
import app.fragments.collectTabState
import app.viewmodels.HomeTabViewModel
import app.viewmodels.checkExistLiveMatches
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvavel.lovevn.activities.SettingActivity
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.AppTabState
import kotlinx.coroutines.launch

class HomeTabLayoutFragment : BaseVmFragment() {
    var binding: MatchTabsBindingBase? = null

    // Resolves the view model and keeps it in the base fragment as well.
    val vm: HomeTabViewModel by lazy {
        // Passing null supplies no parameters to the HomeTabViewModel definition.
        baseVm = KoinContextHolder.getViewModel(this, FragmentStoreOwnerProvider(this), HomeTabViewModel::class, null)
        baseVm as HomeTabViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MatchTabsBindingBase.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = vm
        }
        return binding?.root
    }

    // xóa view của fragment khi fragment bị hủy
    override fun onDestroyView() {
        // The binding is released before the base class tears down the view.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so a change in the flag or the remote value applies when the
        // fragment returns to the foreground.
        if (isFlagSet()) {
            vm.tabState.value = AppTabState.ONLY_NEWS
        } else {
            // With the flag on, the state is set right away. Otherwise checkExistLiveMatches sets it
            // later on viewModelScope, which outlives this fragment.
            if (FirebaseRemoteConfig.getInstance().getBoolean("showLiveMatches")) {
                vm.tabState.value = AppTabState.INCLUDE_MATCHES
            } else {
                // Each resume that reaches this branch launches a new check; earlier launches are
                // not cancelled, since they run in viewModelScope.
                vm.viewModelScope.launch(vm.dispatcherProvider.io()) { checkExistLiveMatches(vm) }
            }
        }
        applyColor(R.color.colorPrimary)
        (activity as? BaseActivity)?.showRatingPromptThen(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the fragment lifecycle rather than the view's, so the collector is cancelled
        // only when the fragment is destroyed, and each new view starts another one.
        lifecycleScope.launch { collectTabState() }
        onView(binding, HomeTabSetupAction(this))
    }

    // The settings item of the toolbar menu opens the settings screen.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the click; every other item is passed to the base
        // implementation.
        if (item.itemId == R.id.action_setting) {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
