/*
 * Clicks a MatchMedia through MediaClickHandler on a plain activity, then starts the intent it
 * fires and checks the screen that opens. Koin provides only EventsViewModel and a BillingService
 * built from an activity parameter, and Firebase gets a default app when none exists. The YouTube
 * test first loads a player key through the Remote Config replacement, and the stream test reads
 * the Link extra before playing it.
 */
package com.melvavel.lovevn.activities

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.MediaClickHandler
import app.viewmodels.EventsViewModel
import com.google.android.youtube.player.YouTubePlayerView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Link
import com.melvavel.lovevn.models.MatchMedia
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A match media opens the browser, the YouTube player or the live player by its type. */
@RunWith(RobolectricTestRunner::class)
class MediaClickTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Initializes only when no default app exists, because initializing it twice throws.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("lovevn").setApiKey("key").build())
        // BillingService is a single with an activity parameter, so the first activity passed
        // makes the one instance that lasts until stopKoin.
        startKoin { androidContext(app); modules(module { viewModel { EventsViewModel() }; single { (a: android.app.Activity) -> com.melvavel.lovevn.services.BillingService(a) } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("lovevn.remoteconfig.data")
    }

    private fun click(media: MatchMedia): Intent {
        // The media row of the match screen.
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The clicked view is created in the screen's context, and the intent the click starts is
        // read from the screen's shadow.
        MediaClickHandler(media, ConstraintLayout(screen)).invoke()
        // nextStartedActivity returns the recorded intent and removes it from the queue.
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun aWebMediaOpensTheBrowserOnItsPage() {
        val intent = click(MatchMedia(title = "Bàn thắng", link = "http://127.0.0.1:9/goal.html", type = "web"))
        val activity = Robolectric.buildActivity(WebBrowserActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wb_browser)
        // The shadow WebView records the last URL it was asked to load.
        assertEquals("http://127.0.0.1:9/goal.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aYoutubeMediaPlaysItsVideo() {
        val config = File.createTempFile("remote-config", ".json").apply { writeText("""{"youtubePlayerKey": "key"}"""); deleteOnExit() }
        System.setProperty("lovevn.remoteconfig.data", config.path)
        // Fetches with interval 0 and activates, so the player key is active before the click.
        FirebaseRemoteConfig.getInstance().fetch(0).continueWithTask { FirebaseRemoteConfig.getInstance().activate() }
        // Runs the fetch and activate work before the media is clicked.
        shadowOf(Looper.getMainLooper()).idle()

        val intent = click(MatchMedia(link = "dQw4w9WgXcQ", type = "yt"))
        val activity = Robolectric.buildActivity(YoutubePlayerVideoActivity::class.java, intent).setup().get()
        // The player received the media's link as its video id.
        assertEquals("dQw4w9WgXcQ", (activity.player as YouTubePlayerView.Player).videoId)
    }

    @Test
    fun aStreamMediaPlaysInTheLivePlayer() {
        val intent = click(MatchMedia(link = "http://127.0.0.1:9/goal.m3u8", type = "hls"))
        // An hls media is wrapped in a Link parcelable under PARAM_LINK, and its URL is kept
        // unchanged.
        assertEquals("http://127.0.0.1:9/goal.m3u8", intent.getParcelableExtra<Link>("PARAM_LINK")!!.url)
        val activity = Robolectric.buildActivity(LivePlayerActivity::class.java, intent).setup().get()
        assertEquals("http://127.0.0.1:9/goal.m3u8", activity.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
