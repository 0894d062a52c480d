/*
 * Supplies the fragments and tab titles for a pager: the article list alone, or the article, match
 * and highlight listings when extended and not restricted. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * keeps only the visible page resumed.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragments.ArticleListFragment
import app.fragments.HighlightListingFragment
import app.fragments.MatchListingFragment

class MatchPagerAdapter(
    private val restricted: Boolean,
    private val extended: Boolean, fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        // For example, restricted=false with extended=true gives 3 pages, while restricted=true
        // gives 1 whatever extended is.
        return if (restricted || !extended) 1 else 3
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) ArticleListFragment()
        else if (position == 1) MatchListingFragment()
        else HighlightListingFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return arrayOf("tin tức", "trận đấu", "highlights")[position]
    }
}
