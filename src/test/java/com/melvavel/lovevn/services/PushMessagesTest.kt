/*
 * Feeds data-only RemoteMessages, built from key-value pairs, straight into the service's
 * onMessageReceived and then checks what each push left behind. That is either the notifications
 * recorded by Robolectric's NotificationManager shadow, with their channels and pending intents,
 * or the REMOTE_CONFIG_STALE flag in RatingPreferences' shared preferences. Firestore documents
 * and Remote Config values are seeded through ViewModelTestBase's helpers before the push arrives.
 * The article notification is awaited, while the live-match one is read as soon as receive
 * returns. The last test carries the stale flag on to refreshRemoteConfig on a HomeActivity, which
 * is expected to fetch the new values and clear the flag.
 */
package com.melvavel.lovevn.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.ads.refreshRemoteConfig
import app.config.RatingPreferences
import app.viewmodels.ViewModelTestBase
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvavel.lovevn.activities.HomeActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/** Each push type through FCMReceiveMessageService.onMessageReceived, with the app's Koin and the Firestore and Remote Config replacements. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest : ViewModelTestBase() {
    /**
     * Lazy, so the service is built on first use inside a test rather than when JUnit constructs
     * the class.
     */
    private val service by lazy { Robolectric.buildService(FCMReceiveMessageService::class.java).create().get() }
    private val manager by lazy { RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    /**
     * The shadow keeps every notification posted through this manager, so tests can look one up by
     * tag and id or list them all.
     */
    private val notifications by lazy { shadowOf(manager) }

    /**
     * Each pair becomes an entry of the bundle that the RemoteMessage wraps.
     */
    private fun receive(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage(bundleOf(*data)))

    @Test
    fun articleReleaseNotifiesTheLatestArticle() {
        // a1 is picked on both counts: it is the newer article, published 20 against 10, and its
        // type a is in articleTypes a,w while x is not.
        firestore("""{"gcp-exp": {
          "articles/x1": {"articleId": "x1", "articleType": "x", "published": 10, "title": "Other"},
          "articles/a1": {"articleId": "a1", "articleType": "a", "source": "s", "published": 20, "title": "Derby", "summary": "A late goal"}}}""")
        remoteConfig("""{"articleTypes": "a,w"}""")
        receive("type" to "FCM_TOPIC_ARTICLE_RELEASE", "from" to "/topics/articles")
        // firstOrNull gives null until the notification is posted, so await keeps asking until
        // then.
        val notification = await { notifications.allNotifications.firstOrNull() }
        assertEquals("Derby", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A late goal", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(notification.contentIntent)
    }

    @Test
    fun liveMatchIsPostedOnTheLiveChannelWithTheMatchDeepLink() {
        val zone = TimeZone.getDefault()
        // The hour in the title is formatted in the default zone during receive, so UTC is set
        // only around that call and the old zone is restored in finally for the tests that follow.
        // Time 1700049600 is 12:00 UTC, hence the 12:00 prefix.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            receive("type" to "FCM_TOPIC_MATCH_LIVE_V2", "docId" to "m1", "time" to "1700049600",
                "title" to "Hà Nội - Hải Phòng", "content" to "Kick-off")
        } finally {
            TimeZone.setDefault(zone)
        }
        // Looked up by tag LiveMatch and the docId's hashCode, so a later push for the same match
        // replaces this notification instead of adding a second one.
        val notification = notifications.getNotification("LiveMatch", "m1".hashCode())
        assertEquals("FF_LIVE_NOTIFICATION_CHANNEL", notification.channelId)
        assertNotNull(manager.getNotificationChannel("FF_LIVE_NOTIFICATION_CHANNEL"))
        assertEquals("12:00 Hà Nội - Hải Phòng", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Kick-off", notification.extras.getString(Notification.EXTRA_TEXT))
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        // This is the key under which androidx Navigation's deep-link intents carry the
        // destination's arguments.
        val args = intent.getBundleExtra("android-support-nav:controller:deepLinkExtras") as Bundle
        assertEquals("m1", args.getString("docId"))
        assertTrue(args.getBoolean("isFromNotification"))
    }

    @Test
    fun configPushMarksTheRemoteConfigStaleAndHomeRefetchesIt() {
        val prefs = get<RatingPreferences>().sharedPreferences
        receive("type" to "PUSH_RC")
        // Without CONFIG_STATE the flag stays unset; with default false, an absent key passes too.
        assertFalse(prefs.getBoolean("REMOTE_CONFIG_STALE", false))
        receive("type" to "PUSH_RC", "CONFIG_STATE" to "STALE")
        assertTrue(prefs.getBoolean("REMOTE_CONFIG_STALE", false))

        // The test expects the fetch to serve the values of the JSON file named by the
        // lovevn.remoteconfig.data property.
        val data = java.io.File.createTempFile("lovevn-rc", ".json").apply { writeText("""{"newApp": "Cập nhật"}"""); deleteOnExit() }
        System.setProperty("lovevn.remoteconfig.data", data.path)
        // The activity is only constructed, never created: refreshRemoteConfig is called on the
        // bare activity.
        val home = Robolectric.buildActivity(HomeActivity::class.java).get()
        var refreshed = false
        MainScope().launch { home.refreshRemoteConfig { refreshed = true } }
        // takeIf gives null until the callback has set refreshed, and true after that.
        await { refreshed.takeIf { it } }
        assertEquals("Cập nhật", FirebaseRemoteConfig.getInstance().getString("newApp"))
        // The default is true here, so the check fails if the key is gone: the refresh must write
        // false, not remove the key.
        assertFalse(prefs.getBoolean("REMOTE_CONFIG_STALE", true))
    }
}
