/*
 * Builds the match-detail tabs from the match and creates a fragment for each one. init rewrites
 * the caller's list in place, so the host and the pager share one tab order, and LIVE always comes
 * first.
 */
package app.adapters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragments.HighlightFragment
import app.fragments.IncidentsFragment
import app.fragments.LiveListingFragment
import app.fragments.MatchMediasFragment
import com.melvavel.lovevn.models.Match
import com.melvavel.lovevn.models.enums.MatchDetailPage

/**
 * The match-detail tabs: live links (highlights once the match is over), medias and goals live.
 * Fills the host's tab list, which names the tabs (medias and goals live only where the match has
 * them); each page gets the match as its "match" argument.
 */
class MatchDetailPagerAdapter(
    private val match: Match,
    fragment: Fragment,
    private val tabs: ArrayList<MatchDetailPage>
) : FragmentStateAdapter(fragment) {
    init {
        // Cleared first, so building a second adapter over the same list does not repeat tabs.
        tabs.clear()
        tabs.add(MatchDetailPage.LIVE)
        if (match.hasMedia) tabs.add(MatchDetailPage.MEDIAS)
        if (match.hasGoalsLive) tabs.add(MatchDetailPage.GOALS_LIVE)
    }

    /**
     * Read after init, so it ranges from 1 to 3; a match with media but no goals live gives LIVE
     * and MEDIAS, two pages.
     */
    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        // The LIVE tab keeps its place either way; only the fragment behind it switches, depending
        // on isNotFinish.
        MatchDetailPage.LIVE -> if (match.isNotFinish()) LiveListingFragment() else HighlightFragment()
        MatchDetailPage.MEDIAS -> MatchMediasFragment()
        MatchDetailPage.GOALS_LIVE -> IncidentsFragment()
    }.apply { arguments = bundleOf("match" to match) }
}
