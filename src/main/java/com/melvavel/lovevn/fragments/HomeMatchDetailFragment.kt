/*
 * Shows one match with a tabbed pager whose pages are listed in tabs. The view model is resolved
 * lazily from docId, isFromNotification and match in the navigation arguments, mirrored into
 * baseVm, and first read when onCreateView binds it. After the view exists, flagLiveData is
 * observed through MatchObserver, the color is applied and the toolbar is set up. A private live
 * check prefers bookmarkedMatch and falls back to matchLiveData; it picks both the tracked screen
 * name and the first tab's title.
 */
package com.melvavel.lovevn.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.binding.FragmentHomeMatchDetailBinding
import app.di.KoinContextHolder
import app.extensions.applyColor
import app.extensions.onView
import app.extensions.trackScreen
import app.fragments.BaseVmFragment
import app.fragments.FragmentStoreOwnerProvider
import app.fragments.MatchDetailFragmentArgs
import app.fragments.MatchObserver
import app.fragments.MatchDetailToolbarSetup
import app.viewmodels.MatchInfoViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.enums.MatchDetailPage
import java.util.ArrayList
import org.koin.core.parameter.parametersOf

class HomeMatchDetailFragment : BaseVmFragment() {

    /**
     * Cleared in onDestroyView; code reading it after that sees null.
     */
    var binding: FragmentHomeMatchDetailBinding? = null
    private val navArgs: MatchDetailFragmentArgs by navArgs()

    // Resolves the view model and keeps it in the base fragment as well.
    val viewModel: MatchInfoViewModel by lazy {
        baseVm = KoinContextHolder.getViewModel(this, FragmentStoreOwnerProvider(this), MatchInfoViewModel::class) {
            parametersOf(
                navArgs.docId,
                navArgs.isFromNotification,
                navArgs.match
            )
        }
        baseVm as MatchInfoViewModel
    }
    /**
     * The pages that MatchDetailPagerAdapter shows, in order; getTabTitle indexes into it.
     */
    val tabs: ArrayList<MatchDetailPage> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeMatchDetailBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = getMatchDetailViewModel()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Evaluated on every resume, so a match that stops reporting isNotFinish() between visits
        // is tracked as a highlight the next time the fragment resumes.
        trackScreen(if (isLive()) "screen_match_live" else "screen_match_highlight")
    }

    // Tạo view cho MatchDetailFragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer ends with the view and is registered again
        // for each new view.
        getMatchDetailViewModel().flagLiveData.observe(viewLifecycleOwner, MatchObserver(this))
        applyColor(R.color.blackColor)
        onView(binding, MatchDetailToolbarSetup(this))
    }

    // Lấy view model cho MatchDetailFragment
    private fun getMatchDetailViewModel() = viewModel

    // kiem tra tran dau co dang lienr livr hay khong
    private fun isLive() = if (getMatchDetailViewModel().bookmarkedMatch.value != null) getMatchDetailViewModel().bookmarkedMatch.value?.isNotFinish() == true else getMatchDetailViewModel().matchLiveData.value?.isNotFinish() == true

    /**
     * getTabTitle is static so it can be called without an instance method, but it still needs the
     * fragment to read tabs and the live state.
     */
    companion object {
        /**
         * Makes getTabTitle callable from Java as a static method of HomeMatchDetailFragment.
         */
        @JvmStatic
        fun getTabTitle(fragment: HomeMatchDetailFragment, position: Int) =
            when (fragment.tabs[position]) {
                // With bookmarkedMatch set and isNotFinish() true the title is "Live"; if
                // bookmarkedMatch and matchLiveData are both null the check yields false and the
                // title is "Highlight".
                MatchDetailPage.LIVE -> if (fragment.isLive()) "Live" else "Highlight"
                MatchDetailPage.MEDIAS -> "Media"
                // The when has no else branch, so it compiles only while these three cases cover
                // every MatchDetailPage value.
                MatchDetailPage.GOALS_LIVE -> "Goals Live"
            }
    }
}
