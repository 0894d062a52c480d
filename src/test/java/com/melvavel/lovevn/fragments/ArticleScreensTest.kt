/*
 * Drives the home screen's news tab end to end. newsOnHome seeds the Firestore and Remote Config
 * data, signs in and waits for the list's two rows, and each test clicks a row from there. A plain
 * article navigates inside the home nav host, and a web article starts the browser activity.
 * Returning to the home tab after enough counted clicks shows the rating dialog, and its choices
 * are read back from RatingPreferences.
 */
package com.melvavel.lovevn.fragments

import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.config.RatingPreferences
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.viewmodels.ViewModelTestBase
import com.google.firebase.auth.FirebaseAuth
import com.melvavel.lovevn.R
import com.melvavel.lovevn.activities.HomeActivity
import com.melvavel.lovevn.activities.WebBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The news tab of the home screen lists the articles of the data file; a click opens the article, and
 * back on the tab after the clicks counted against numberOfClickToRatingApp, the rating prompt shows.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleScreensTest : ViewModelTestBase() {

    /**
     * Kept so the rating test can pause and resume the same home activity.
     */
    private lateinit var controller: ActivityController<HomeActivity>

    /** Home in text-only mode (news tab alone) over two articles, and the rows of its list once shown. */
    private fun newsOnHome(): Pair<HomeActivity, List<TextView>> {
        // a1 is a plain article whose paragraphs sit under articlesDetail as s-a1, its source and
        // id. a2 has the type w and a url, so it is the row that opens in the browser.
        firestore("""{"gcp-exp": {
            "articles/a1": {"articleId": "a1", "source": "s", "articleType": "a", "title": "Tin một", "published": 10},
            "articles/a2": {"articleId": "a2", "source": "s", "articleType": "w", "title": "Tin hai", "url": "http://127.0.0.1:9/a2.html", "published": 20},
            "articlesDetail/s-a1": {"content": [{"type": "p", "text": "Đoạn đầu"}]}}}""")
        // showOnlyText leaves the news tab alone, and numberOfClickToRatingApp 2 sets the click
        // threshold that the rating test walks through.
        remoteConfig("""{"showOnlyText": true, "articleTypes": "a,w", "articlesLimit": 10, "numberOfClickToRatingApp": 2}""")
        FirebaseAuth.getInstance().signInAnonymously()
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val list = home.findViewById<RecyclerView>(R.id.list_view)!!
        val titles = await {
            // The list has no child views until it is measured and laid out, so this runs on each
            // try. The block gives null until both rows exist.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.ai_title) }.takeIf { it.size == 2 }
        }
        return home to titles
    }

    @Test
    fun theNewsListShowsTheArticlesAndAClickOpensTheDetail() {
        val (home, rows) = newsOnHome()
        assertEquals(listOf("Tin một", "Tin hai"), rows.map { it.text.toString() })

        (rows[0].parent as android.view.View).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val nav = Navigation.findNavController(home, R.id.home_nav_host)
        assertEquals(R.id.home_tab_article_detail, nav.currentDestination!!.id)
        assertEquals("Tin một", home.findViewById<Toolbar>(R.id.home_toolbar)!!.title)
    }

    @Test
    fun aWebArticleOpensTheBrowserOnItsPage() {
        val (home, rows) = newsOnHome()
        (rows[1].parent as android.view.View).performClick()

        val intent = shadowOf(home).nextStartedActivity
        val browser = Robolectric.buildActivity(WebBrowserActivity::class.java, intent).setup().get()
        assertEquals("http://127.0.0.1:9/a2.html", shadowOf(browser.findViewById<WebView>(R.id.wb_browser)).lastLoadedUrl)
    }

    @Test
    fun backOnHomeAfterTheCountedArticleClicksItPromptsToRateInTheStoreOrRemindLater() {
        val (home, rows) = newsOnHome()
        val prefs = RatingPreferences(home).sharedPreferences
        /** Opens the web article [clicks] times and comes back to the home tab: the prompt, if it shows. */
        fun clicksThenBack(clicks: Int): AlertDialog? {
            repeat(clicks) { (rows[1].parent as android.view.View).performClick() }
            // Pausing and resuming stands for coming back to the home tab from the browser. Only a
            // dialog that is still showing counts as a prompt.
            controller.pause().resume()
            shadowOf(Looper.getMainLooper()).idle()
            return (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }
        }
        fun press(dialog: AlertDialog?, button: Int) {
            dialog!!.getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // With the threshold at 2, two clicks bring no prompt. The single extra click below makes
        // three, and then the prompt shows.
        assertNull(clicksThenBack(2))
        // Remind later: the count starts again.
        press(clicksThenBack(1), DialogInterface.BUTTON_NEGATIVE)
        assertEquals(0, prefs.getInt("ACTION_CLICK_COUNT", -1))
        // After remind later the stored count is 0, so coming back with no clicks shows nothing.
        assertNull(clicksThenBack(0))

        val prompt = clicksThenBack(3)
        // The three web clicks started browser intents, and clearing them leaves the store intent
        // as the next one started.
        shadowOf(home).clearNextStartedActivities()
        press(prompt, DialogInterface.BUTTON_POSITIVE)
        assertEquals("market://details?id=com.example.lovevn", shadowOf(home).nextStartedActivity.dataString)
        assertFalse(prefs.getBoolean("SHOW_ALERT_RATING_APP", true))
        // Once the user has chosen to rate, SHOW_ALERT_RATING_APP is false, and even three more
        // clicks bring no prompt.
        assertNull(clicksThenBack(3))
    }
}
