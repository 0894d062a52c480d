/*
 * Suspends in collect until the flow completes or the calling coroutine is cancelled. Emissions
 * that arrive while the binding is null are skipped by onView. Both handled states rebuild the
 * pager the same way, differing only in the adapter flag.
 */
package app.fragments

import androidx.viewpager.widget.ViewPager
import app.adapters.MatchPagerAdapter
import app.extensions.isRestrictedMode
import app.extensions.onView
import app.extensions.trackScreen
import com.melvavel.lovevn.fragments.HomeTabLayoutFragment
import com.melvavel.lovevn.models.AppTabState

/**
 * Collects the tab state from the ViewModel and performs actions based on the state.
 *
 * For each state it sets up the pager with a MatchPagerAdapter (with or without matches),
 * a page change listener that tracks the selected screen, and connects the tab layout to the pager.
 *
 * @see AppTabState.ONLY_NEWS
 * @see MatchPagerAdapter
 * @see ViewPager.OnPageChangeListener
 */
suspend fun HomeTabLayoutFragment.collectTabState() {
    // Each ONLY_NEWS or INCLUDE_MATCHES emission installs a new adapter and reconnects the tabs.
    // Any other state leaves the pager unchanged.
    vm.tabState.collect {
        when (it) {
            // isRestrictedMode reads remote config at every emission, so a changed flag takes
            // effect with the next state.
            AppTabState.ONLY_NEWS -> onView(binding) {
                pager.apply {
                    // The two branches differ only in the second MatchPagerAdapter argument: false
                    // here, true below.
                    adapter = MatchPagerAdapter(isRestrictedMode(), false, childFragmentManager)
                    // The listener of an earlier state goes, so each selection is tracked once.
                    clearOnPageChangeListeners()
                    // After the listener is attached, setupWithViewPager receives the pager that
                    // apply returns.
                    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        // A position beyond the three names throws, so the adapter must never
                        // expose more than three pages.
                        override fun onPageSelected(position: Int) {
                            // The page position indexes this list, so the adapter's page order
                            // (news, matches, highlights) must match these names.
                            trackScreen(listOf("screen_news_list", "screen_matches_list",
                                "screen_highlights_list")[position])
                        }

                        // Scroll callbacks are not needed, because only selections are tracked.
                        override fun onPageScrollStateChanged(state: Int) {}

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    })
                }.let(tabs::setupWithViewPager)
            }
            // Same steps as ONLY_NEWS, but with the matches flag set to true.
            AppTabState.INCLUDE_MATCHES -> onView(binding) {
                pager.apply {
                    adapter = MatchPagerAdapter(isRestrictedMode(), true, childFragmentManager)
                    // Cleared again so that switching from ONLY_NEWS does not leave its listener
                    // tracking each selection a second time.
                    clearOnPageChangeListeners()
                    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageSelected(position: Int) {
                            trackScreen(listOf("screen_news_list", "screen_matches_list",
                                "screen_highlights_list")[position])
                        }

                        override fun onPageScrollStateChanged(state: Int) {}

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    })
                }.let(tabs::setupWithViewPager)
            }
            else -> {}
        }
    }
}
