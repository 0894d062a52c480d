package com.melvavel.lovevn.fragments

import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.viewmodels.ViewModelTestBase
import com.google.firebase.auth.FirebaseAuth
import com.melvavel.lovevn.R
import com.melvavel.lovevn.activities.HomeActivity
import com.melvavel.lovevn.activities.WebBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news tab of the home screen lists the articles of the data file; a click opens the article. */
@RunWith(RobolectricTestRunner::class)
class ArticleScreensTest : ViewModelTestBase() {

    /** Home in text-only mode (news tab alone) over two articles, and the rows of its list once shown. */
    private fun newsOnHome(): Pair<HomeActivity, List<TextView>> {
        firestore("""{"gcp-exp": {
            "articles/a1": {"articleId": "a1", "source": "s", "articleType": "a", "title": "Tin một", "published": 10},
            "articles/a2": {"articleId": "a2", "source": "s", "articleType": "w", "title": "Tin hai", "url": "http://127.0.0.1:9/a2.html", "published": 20},
            "articlesDetail/s-a1": {"content": [{"type": "p", "text": "Đoạn đầu"}]}}}""")
        remoteConfig("""{"showOnlyText": true, "articleTypes": "a,w", "articlesLimit": 10}""")
        FirebaseAuth.getInstance().signInAnonymously()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.list_view)!!
        val titles = await {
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
}
