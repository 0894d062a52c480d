/*
 * Configures the match detail pager: it sets a MatchDetailPagerAdapter built from the fragment's
 * loaded match, logs a Firebase Analytics event named after the tab on each page selection, and
 * links the tabs to the pages through TabLayoutMediator.
 */
package app.fragments

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.adapters.MatchDetailPagerAdapter
import app.binding.FragmentHomeMatchDetailBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads.BaseActivity
import com.melvavel.lovevn.fragments.HomeMatchDetailFragment
import java.util.Date

class MatchDetailPagerSetup(private val fragment: HomeMatchDetailFragment) : (FragmentHomeMatchDetailBinding) -> Unit {
    override fun invoke(b: FragmentHomeMatchDetailBinding) {
        b.viewPager.apply {
            // The adapter needs a loaded match; matchLiveData.value!! throws if it is unset.
            adapter = MatchDetailPagerAdapter(
                    fragment.viewModel.matchLiveData.value!!,
                    fragment, fragment.tabs
            )

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val title = HomeMatchDetailFragment.getTabTitle(fragment, position)
                    // The cast throws if the fragment's context is not a BaseActivity.
                    FirebaseAnalytics.getInstance(fragment.context as BaseActivity).logEvent(title, Bundle().apply {
                        putString("match_id", fragment.viewModel.matchLiveData.value?.docId ?: "")
                        putString("match_name", fragment.viewModel.matchLiveData.value?.matchName ?: "")
                        // startTimestamp is taken as seconds and scaled to milliseconds, so 60
                        // becomes Date(60000); the !! throws when the match, its event or the
                        // timestamp is null.
                        putString("match_date", Date(fragment.viewModel.matchLiveData.value?.event?.startTimestamp!! * 1000).toString())
                    })
                }
            })
        }

        // Attached after the adapter is set, since TabLayoutMediator.attach() throws when the
        // ViewPager2 has no adapter.
        TabLayoutMediator(b.tabLayout, b.viewPager) { tab, position ->
            tab.text = HomeMatchDetailFragment.getTabTitle(fragment, position)
        }.attach()
    }
}
