package app.ads

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.config.RatingPreferences
import app.services.ServerConfig
import com.google.android.gms.cast.CastDevice
import io.ktor.server.engine.stop
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.viewmodels.ArticleViewModel
import app.viewmodels.EventsViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Article
import com.melvavel.lovevn.services.BillingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowDialog

/**
 * The host activity's cast and rating paths: a cast session starts the stream proxy, and an unpaid
 * live stream is refused through the purchase dialog; the rating prompt that the home tab asks for
 * after the article clicks counted against remote-config numberOfClickToRatingApp.
 */
@RunWith(RobolectricTestRunner::class)
class CastAndRatingTest {
    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("lovevn").setApiKey("key").build())
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        startKoin { androidContext(app); modules(module { viewModel { EventsViewModel() }; single { (a: android.app.Activity) -> BillingService(a) } }) }
    }

    @After
    fun tearDown() {
        ServerConfig.engine?.stop(0, 0, TimeUnit.SECONDS)
        ServerConfig.engine = null
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun aCastSessionSendsTheProxyUrlAndAnUnpaidLiveStreamIsRefused() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.setupCastPlayer()
        val sessions = activity.getCastContext().sessionManager
        sessions.startSession(CastDevice("Living room"))
        val session = sessions.currentCastSession!!
        val (namespace, message) = session.sentMessages.single()
        assertEquals("urn:x-cast:com.procode.watchfootball", namespace)
        assertTrue(message, message.contains(":${ServerConfig.port}/"))

        val live = runBlocking {
            val cast = async(Dispatchers.Default) {
                activity.castVideo("hls", null, "Live", null, true, null, "https://cdn.example/live.m3u8").first()
            }
            var dialog: AlertDialog? = null
            val end = System.currentTimeMillis() + 60_000
            while (dialog == null) {
                check(System.currentTimeMillis() < end) { "no purchase dialog" }
                shadowOf(Looper.getMainLooper()).idle()
                dialog = ShadowDialog.getLatestDialog() as AlertDialog?
            }
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            cast.await()
        }
        assertFalse(live)
        assertTrue(session.remoteMediaClient!!.queue.isEmpty())

        assertTrue(runBlocking { activity.castVideo("mp4", null, "Goal", null, false, null, "https://cdn.example/goal.mp4").first() })
        assertEquals(listOf("https://cdn.example/goal.mp4"), session.remoteMediaClient!!.queue)
        sessions.endCurrentSession(true)
    }

    @Test
    fun promptAfterTheCountedClicksRatesInTheStoreOrRemindsLater() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val prefs = RatingPreferences(activity).sharedPreferences
        val threshold = FirebaseRemoteConfig.getInstance().getLong("numberOfClickToRatingApp").toInt()
        val article = ArticleViewModel(Article(articleId = "a1", articleType = "a", source = "s", title = "Derby"))
        fun clicks(n: Int) = repeat(n) { article.onItemClick(View(activity)) }
        fun press(dialog: AlertDialog?, button: Int) {
            dialog!!.getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun prompt(): AlertDialog? {
            activity.showRatingPromptThen(null)
            shadowOf(Looper.getMainLooper()).idle()
            return (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }
        }

        clicks(threshold)
        assertNull(prompt())
        clicks(1)
        // Remind later: the count starts again.
        press(prompt(), DialogInterface.BUTTON_NEGATIVE)
        assertEquals(0, prefs.getInt("ACTION_CLICK_COUNT", -1))
        assertNull(prompt())

        clicks(threshold + 1)
        press(prompt(), DialogInterface.BUTTON_POSITIVE)
        assertEquals("market://details?id=com.example.lovevn", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(prefs.getBoolean("SHOW_ALERT_RATING_APP", true))
        clicks(threshold + 1)
        assertNull(prompt())
        assertTrue(prefs.getInt("ACTION_CLICK_COUNT", 0) > threshold)
    }
}
