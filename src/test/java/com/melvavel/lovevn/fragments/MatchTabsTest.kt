package com.melvavel.lovevn.fragments

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.viewmodels.ViewModelTestBase
import com.melvavel.lovevn.R
import com.melvavel.lovevn.activities.HomeActivity
import com.melvavel.lovevn.models.Match
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The matches and highlights tabs of the home screen list the groups of the data files. */
@RunWith(RobolectricTestRunner::class)
class MatchTabsTest : ViewModelTestBase() {
    /**
     * Builds one match JSON object in which only the id, the start time and the two team names
     * vary.
     */
    private fun match(id: String, time: Long, home: String, away: String) =
        """{"docId": "$id", "hasLinks": true, "event": {"startTimestamp": $time, "status": {"code": 6}, "homeScore": {"current": 1}, "awayScore": {"current": 0},
            "homeTeam": {"id": 1, "name": "$home"}, "awayTeam": {"id": 2, "name": "$away"}}, "tournament": {"name": "V-League", "uniqueId": 1}}"""
    // Two matches on one day and one the next day.
    private val matches = listOf(match("m1", 1700049600, "Hà Nội", "Viettel"), match("m2", 1700053200, "Nam Định", "Huế"),
        match("m3", 1700136000, "Bình Định", "Hải Phòng")).joinToString(",", "[", "]")

    /**
     * Set by tab and used by the tests to find views, strings and the nav controller.
     */
    private lateinit var home: HomeActivity

    /** Home with its three tabs (a live match in the Firestore data), on page [position] whose root is [id]. */
    private fun tab(position: Int, id: Int): SwipeRefreshLayout {
        firestore("""{"[DEFAULT]": {"matches/live": {"isLive": true, "hasLinks": true, "event": {"startTimestamp": 100}}}}""")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val pager = home.findViewById<ViewPager>(R.id.home_pager)!!
        // The count of 3 relies on the live match seeded just above.
        await { pager.adapter?.count?.takeIf { it == 3 } }
        pager.currentItem = position
        return await { home.findViewById(id) }
    }

    /** The texts of the views [id] shown in [root], once there are [count] of them. */
    private fun texts(root: View, id: Int, count: Int): List<String> = await {
        // Exact specs of 1080 by 5000 give the list room to bind every row. Each await try
        // measures again, since the adapter may fill in later.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 5000)
        // The block gives null while the number of texts found differs from count, which keeps the
        // wait going.
        found(root, id).map { it.text.toString() }.takeIf { it.size == count }
    }

    /**
     * Collects matching TextViews depth-first in child order, the order in which the rows are laid
     * out.
     */
    private fun found(view: View, id: Int): List<TextView> = when {
        view.id == id && view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { found(view.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun theMatchesTabListsTheMatchGroupsAndPullingReloadsThem() {
        backend("""{"matches": $matches}""")
        val page = tab(1, R.id.match_listing_srl)
        assertEquals(listOf("Hà Nội", "Nam Định", "Bình Định"), texts(page, R.id.home_name, 3))
        // The two mgd_title headers are the two day groups: one for m1 and m2, and one for m3.
        assertEquals(2, found(page, R.id.mgd_title).size)

        // The old backend is stopped before a new one serves the single match m4.
        stopBackend()
        backend("""{"matches": [${match("m4", 1700049600, "Thanh Hóa", "Quảng Nam")}]}""")
        // The listener that a pull on the list runs.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(page) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Only m4 is left, so the reload replaced the list rather than adding to it.
        assertEquals(listOf("Thanh Hóa"), texts(page, R.id.home_name, 1))
    }

    @Test
    fun aMatchRowOpensTheMatchDetailOnceTheCopyrightRuleIsAccepted() {
        backend("""{"matches": $matches}""")
        val page = tab(1, R.id.match_listing_srl)
        texts(page, R.id.home_name, 3)
        // Row 1 is Nam Định, the home team of m2, and the navigation argument is checked against
        // m2.
        val row = found(page, R.id.home_name)[1]
        (row.parent as View).performClick()
        val rule = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.copyright_info), rule.findViewById<TextView>(android.R.id.message)!!.text.toString())
        rule.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val nav = Navigation.findNavController(home, R.id.home_nav_host)
        assertEquals(R.id.home_tab_match_detail, nav.currentDestination!!.id)
        // The match is passed as the parcelable argument named match.
        assertEquals("m2", (nav.currentBackStackEntry!!.arguments!!.getParcelable("match", Match::class.java))!!.docId)
    }

    @Test
    fun theHighlightsTabListsTheHighlightGroups() {
        backend("""{"highlights": $matches}""")
        val page = tab(2, R.id.srl_highlight_listing)
        assertEquals(listOf("Hà Nội", "Nam Định", "Bình Định"), texts(page, R.id.home_name, 3))
        // The hgd_title headers do the same for the highlight groups: two headers for the three
        // matches.
        assertEquals(2, found(page, R.id.hgd_title).size)
    }
}
