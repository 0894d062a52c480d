/*
 * Checks which tabs the home screen builds from the Firestore matches. homeTabs seeds the given
 * match documents under the default app with an empty Remote Config, signs in, starts Home and
 * reads the pager's page titles once its adapter exists. A live match with links gives the news,
 * matches and highlights tabs. Without a match only the news tab remains, and its toolbar menu
 * then starts the settings.
 */
package com.melvavel.lovevn.fragments

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.viewmodels.ViewModelTestBase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.melvavel.lovevn.R
import com.melvavel.lovevn.activities.HomeActivity
import com.melvavel.lovevn.activities.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The home screen's tabs follow the live-match check; its menu opens the settings. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest : ViewModelTestBase() {
    /**
     * matches is spliced into the JSON body unchanged, so an empty string gives an empty data set.
     */
    private fun homeTabs(matches: String): Pair<HomeActivity, List<String>> {
        firestore("""{"[DEFAULT]": {$matches}}""")
        remoteConfig("{}")
        FirebaseAuth.getInstance().signInAnonymously()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val pager = home.findViewById<ViewPager>(R.id.home_pager)
        val titles = await {
            // The block gives null while the pager or its adapter is missing.
            pager?.adapter?.let { adapter -> (0 until adapter.count).map { adapter.getPageTitle(it).toString() } }
        }
        return home to titles
    }

    @Test
    fun aLiveMatchWithLinksAddsTheMatchAndHighlightTabs() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability, so the device counts as online for the
        // topic subscription checked below.
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val (_, titles) = homeTabs(""""matches/m1": {"isLive": true, "hasLinks": true, "event": {"startTimestamp": 100}}""")
        assertEquals(listOf("tin tức", "trận đấu", "highlights"), titles)
        // On a device with a network, Home subscribes to the live-match pushes.
        assertTrue("FCM_TOPIC_MATCH_LIVE_V2" in FirebaseMessaging.getInstance().topics)
    }

    @Test
    fun withoutLiveMatchesOnlyTheNewsShowAndTheMenuOpensTheSettings() {
        val (home, titles) = homeTabs("")
        assertEquals(listOf("tin tức"), titles)

        val toolbar = home.findViewById<Toolbar>(R.id.home_toolbar)!!
        // Runs the menu item's action as a tap on it would.
        toolbar.menu.performIdentifierAction(R.id.action_setting, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SettingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
