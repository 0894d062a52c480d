/*
 * Exercises the match detail fragment inside HomeActivity's nav host. open navigates there with
 * either a match or only a document id, page selects a tab and waits for its fragment view, and
 * list finds the first RecyclerView inside that view. The Firestore data supplies media links and
 * incidents, while the backend JSON supplies matches, live links, highlights and Zing article
 * answers. The tests read tab titles, list sizes, started intents, toasts and dialogs. The cast
 * test also drives a session, the local proxy at ServerConfig.port and the remote queue.
 */
package com.melvavel.lovevn.fragments

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fragments.HomeNavDirections
import app.fragments.MatchMediasFragment
import app.services.ServerConfig
import app.viewmodels.ViewModelTestBase
import com.google.android.gms.cast.CastDevice
import com.google.firebase.auth.FirebaseAuth
import com.melvavel.lovevn.R
import com.melvavel.lovevn.activities.HomeActivity
import com.melvavel.lovevn.activities.LivePlayerActivity
import com.melvavel.lovevn.models.Event
import com.melvavel.lovevn.models.Link
import com.melvavel.lovevn.models.Match
import com.melvavel.lovevn.models.Score
import com.melvavel.lovevn.models.Status
import com.melvavel.lovevn.models.Team
import java.net.InetAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The match detail screen as the home screen opens it: its tabs, what each tab shows and casting from them. */
@RunWith(RobolectricTestRunner::class)
class MatchDetailScreenTest : ViewModelTestBase() {
    /**
     * Status code 6 keeps the match running, so it gets the Live, Media and Goals Live tabs.
     */
    private val live = Match(docId = "m1", hasLinks = true, event = Event(startTimestamp = 1700049600,
        status = Status(code = 6), homeScore = Score(1), awayScore = Score(0), homeTeam = Team(id = 1, name = "Hà Nội"), awayTeam = Team(id = 2, name = "Viettel")))
    /**
     * The one media link l1 has incidentId 8, the id of incident i1, and that link is what the
     * goals dialog lists for the goal.
     */
    private val medias = """{"[DEFAULT]": {
        "medias/m1/links/l1": {"title": "Bàn 1-0", "link": "http://v/1", "type": "web", "createdDate": 1, "incidentId": 8},
        "matches/m1/incidents/i1": {"id": 8, "matchId": "m1", "time": 30, "isHome": true,
            "homeTeam": {"name": "Hà Nội"}, "awayTeam": {"name": "Viettel"}, "player": {"name": "Văn Quyết"}}}}"""
    /**
     * The highlights of m1 come in the order yt, hls, zing and vnexpress, so positions 1 to 3 of
     * the highlight list are the hls, Zing and VnExpress rows that get clicked. The zing entry
     * answers article 9912345 with an hls source.
     */
    private val links = """{"matches": [{"docId": "m1", "hasLinks": true, "event": {"startTimestamp": 1700049600,
            "status": {"code": 6}, "homeScore": {"current": 1}, "awayScore": {"current": 0},
            "homeTeam": {"id": 1, "name": "Hà Nội"}, "awayTeam": {"id": 2, "name": "Viettel"}}}],
        "matchLinks": {"m1": [{"docId": "l1", "type": "hls", "url": "http://s/1.m3u8"}]},
        "highlightLinks": {"m1": [{"docId": "h1", "type": "yt", "url": "abc"}, {"docId": "h2", "type": "hls", "url": "http://s/h2.m3u8"},
            {"docId": "h3", "type": "zing", "url": "9912345"}, {"docId": "h4", "type": "vnexpress", "url": "4567"}]},
        "zing": {"9912345": {"data": {"video": {"source": {"hls": "http://s/zing.m3u8"}}}}}}"""
    /**
     * Status code 100 with no live goals leaves the screen with only its Highlight and Media tabs.
     */
    private val finished = live.copy(hasGoalsLive = false, event = live.event!!.copy(status = Status(code = 100)))

    /**
     * Set by open, and reused to navigate again and to find the current detail fragment or its
     * dialogs.
     */
    private lateinit var host: NavHostFragment

    private fun open(match: Match?, docId: String? = null): HomeMatchDetailFragment {
        FirebaseAuth.getInstance().signInAnonymously()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        host = home.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
        // The middle flag is true exactly when a document id is passed, as for a match opened from
        // a notification.
        host.navController.navigate(HomeNavDirections.NextMatchDetail(match, docId != null, docId))
        shadowOf(Looper.getMainLooper()).idle()
        // The nav host makes the shown destination its primary navigation fragment, which is how
        // the new detail fragment is found.
        return host.childFragmentManager.primaryNavigationFragment as HomeMatchDetailFragment
    }

    /** Selects tab [index] and waits for its page to be shown. */
    private fun <T : Fragment> page(detail: HomeMatchDetailFragment, index: Int): T {
        detail.binding!!.tabLayout.getTabAt(index)!!.select()
        @Suppress("UNCHECKED_CAST")
        return await { detail.childFragmentManager.findFragmentByTag("f$index")?.takeIf { it.view != null } as T? }
    }

    private fun list(page: Fragment): RecyclerView = await { page.view?.let { find(it) } }

    /**
     * A depth-first search that checks the view itself first and then its children in order,
     * returning the first RecyclerView it meets.
     */
    private fun find(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun aLiveMatchOpensOnItsLinksMediasAndGoalsTabs() {
        firestore(medias)
        backend(links)
        val detail = open(live)
        val tabs = detail.binding!!.tabLayout
        assertEquals(listOf("Live", "Media", "Goals Live"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val linksPage = page<Fragment>(detail, 0)
        val linksList = list(linksPage)
        // The single hls link under matchLinks for m1 gives one row.
        assertEquals(1, await { linksList.adapter?.itemCount?.takeIf { it > 0 } })
        // Loaded: the list's refresh layout stays shown and stops spinning.
        val refresh = linksPage.view as SwipeRefreshLayout
        assertEquals(View.VISIBLE, await { refresh.visibility.takeIf { !refresh.isRefreshing } })
    }

    @Test
    fun aNotifiedMatchLoadsByItsIdAndAnUnknownOneLeavesWithAMessage() {
        firestore(medias)
        backend(links)
        val detail = open(null, "m1")
        // With only an id, the tabs come after m1 has been loaded by that id, so a non-zero count
        // is awaited.
        assertEquals(3, await { detail.binding!!.tabLayout.tabCount.takeIf { it > 0 } })
        assertEquals("m1", detail.viewModel.matchLiveData.value!!.docId)

        // zz is in neither data set.
        host.navController.navigate(HomeNavDirections.NextMatchDetail(null, true, "zz"))
        assertEquals("Trận đấu không tồn tại.", await { ShadowToast.getTextOfLatestToast() })
        // Back on the match it was opened from.
        await { host.childFragmentManager.primaryNavigationFragment.takeIf { it === detail } }
        // Its view is made anew, with its tabs.
        assertEquals(3, await { detail.binding?.tabLayout?.tabCount?.takeIf { it > 0 } })
    }

    @Test
    fun aFinishedMatchShowsItsHighlightsAndOnlyTheTabsItHas() {
        firestore(medias)
        backend(links)
        val detail = open(finished)
        val tabs = detail.binding!!.tabLayout
        assertEquals(listOf("Highlight", "Media"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val highlights = list(page(detail, 0))
        // All four highlight links of m1 are listed.
        assertEquals(4, await { highlights.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun aZingHighlightPlaysTheVideoThatItsArticleGives() {
        firestore(medias)
        // The property points the Zing article lookup at the test backend, whose base URL backend
        // returns.
        System.setProperty("lovevn.zing.url", backend(links))
        val detail = open(finished)
        // Position 2 is the zing highlight with the id 9912345.
        await { list(page(detail, 0)).findViewHolderForAdapterPosition(2) }.itemView.performClick()
        val intent = await { shadowOf(detail.requireActivity()).nextStartedActivity }
        val player = Robolectric.buildActivity(LivePlayerActivity::class.java, intent).setup().get()
        assertEquals("http://s/zing.m3u8", await { player.player?.currentMediaItem?.localConfiguration?.uri?.toString() })
        // An article that the server does not know is answered 404: the player closes.
        val unknown = Robolectric.buildActivity(LivePlayerActivity::class.java, intent.putExtra("PARAM_ID", "1")).setup().get()
        await { unknown.isFinishing.takeIf { it } }
    }

    @Test
    fun aCastSessionFromHomeQueuesHighlightsAndALiveLinkGoesThroughThePurchaseDialog() {
        firestore(medias)
        val upstream = backend(links)
        System.setProperty("lovevn.zing.url", upstream)
        val detail = open(finished)
        val home = detail.requireActivity() as HomeActivity
        // A device picked from the cast button: the proxy listens on a free port and the receiver gets its URL.
        val sessions = home.getCastContext().sessionManager
        sessions.startSession(CastDevice("Living room", InetAddress.getByName("127.0.0.1")))
        val session = sessions.currentCastSession!!
        // Exactly one message is sent on the new session, and it carries the receiver namespace
        // and the proxy URL.
        val (namespace, message) = session.sentMessages.single()
        assertEquals("urn:x-cast:com.procode.watchfootball", namespace)
        // The port in the message is ServerConfig.port. The OkHttp request below uses that port
        // with the upstream base URL as the path prefix, and the 200 shows the request reached the
        // backend through the proxy.
        assertTrue(message, message.contains(":${ServerConfig.port}/"))
        // The receiver fetches what it plays through the proxy.
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${ServerConfig.port}/${upstream}v2/getArticleContent?id=9912345").build())
            .execute().use { assertEquals(200, it.code) }
        // The same queue object is read again after each click below.
        val queue = session.remoteMediaClient!!.queue

        // Position 1 is the hls highlight h2, queued under its own url.
        await { list(page(detail, 0)).findViewHolderForAdapterPosition(1) }.itemView.performClick()
        assertEquals(listOf("http://s/h2.m3u8"), await { queue.toList().takeIf { it.isNotEmpty() } })
        // A Zing highlight is cast as the video that its article gives, and the wait message goes.
        await { list(page(detail, 0)).findViewHolderForAdapterPosition(2) }.itemView.performClick()
        // The wait skips the earlier h2 list, so it ends only on a queue that the Zing click has
        // changed.
        assertEquals(listOf("http://s/zing.m3u8"), await { queue.toList().takeIf { it != listOf("http://s/h2.m3u8") && it.isNotEmpty() } })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // A VnExpress highlight is an article id, not a stream: the local player looks its video up.
        await { list(page(detail, 0)).findViewHolderForAdapterPosition(3) }.itemView.performClick()
        // The VnExpress row casts nothing, and the started activity carries the site as
        // PARAM_SITE.
        assertEquals("vnexpress", await { shadowOf(home).nextStartedActivity }.getStringExtra("PARAM_SITE"))

        // Navigating to the live match brings up the Live tab, with the single hls link l1 at
        // position 0.
        host.navController.navigate(HomeNavDirections.NextMatchDetail(live, false, null))
        shadowOf(Looper.getMainLooper()).idle()
        val liveLinks = list(page(host.childFragmentManager.primaryNavigationFragment as HomeMatchDetailFragment, 0))
        fun purchaseDialog(): AlertDialog {
            // The dialog shown before the click is kept, so the wait returns only a new dialog,
            // compared by identity.
            val before = ShadowDialog.getLatestDialog()
            await { liveLinks.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            return await { (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it !== before && it.isShowing } }
        }
        // Cancel refuses the cast: the local player opens on the link.
        purchaseDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val player = await { shadowOf(home).nextStartedActivity }
        // The player intent carries the link as a Link parcelable.
        assertEquals("http://s/1.m3u8", player.getParcelableExtra<Link>("PARAM_LINK")!!.url)
        // The purchase ends unpaid: nothing is cast or played.
        val dialog = purchaseDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // Neither a player nor a cast follows, so no intent is queued and the cast queue still
        // holds only the Zing item.
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals(listOf("http://s/zing.m3u8"), queue)
        // Ends the session with stopCasting set to true, so no session is left for later tests.
        sessions.endCurrentSession(true)
    }

    @Test
    fun pullingTheMediasTabReloadsItsMedias() {
        firestore(medias)
        backend(links)
        // Tab 1 of the live match is the Media tab.
        val medias = page<MatchMediasFragment>(open(live), 1)
        val list = list(medias)
        // At first only l1 exists.
        assertEquals(1, await { list.adapter?.itemCount?.takeIf { it > 0 } })
        // The data is replaced with two links before the pull, so a count of 2 can only come from
        // a reload.
        firestore("""{"[DEFAULT]": {"medias/m1/links/l1": {"title": "A", "createdDate": 1}, "medias/m1/links/l2": {"title": "B", "createdDate": 2}}}""")
        val refresh = medias.view as SwipeRefreshLayout
        // What a pull does once it is let go: the layout calls its listener.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The wait holds out for exactly 2 rather than any non-zero count, because 1 is the size
        // of the old list.
        assertEquals(2, await { list.adapter?.itemCount?.takeIf { it == 2 } })
    }

    @Test
    fun watchGoalOpensTheGoalsMediasInADialog() {
        firestore(medias)
        backend(links)
        // Tab 2 of the live match is Goals Live, and its row 0 is incident i1.
        val goals = list(page(open(live), 2))
        await { goals.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.watch_goal)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is looked for among the nav host's child fragments, where exactly one is
        // expected.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<IncidentGoalsDialogFragment>().single()
        val goalMedias = dialog.requireDialog().findViewById<RecyclerView>(R.id.igd_medias)!!
        // l1 is the only media with incidentId 8.
        assertEquals(1, await { goalMedias.adapter?.itemCount?.takeIf { it > 0 } })
    }
}
