/*
 * Handles Firebase data messages according to their type field. An article-release message runs
 * ArticleNotifier in a coroutine on NotificationJob.dispatcher. A live-match message posts a
 * high-priority notification; tapping it deep-links into HomeActivity's match detail screen with
 * the docId. A PUSH_RC message that carries a CONFIG_STATE key marks the remote config as stale in
 * RatingPreferences, and any other message is ignored.
 */
package com.melvavel.lovevn.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melvavel.lovevn.R
import com.melvavel.lovevn.activities.HomeActivity
import com.melvavel.lovevn.models.Match
import app.config.ArticleNotifier
import app.config.createLiveChannel
import app.config.NotificationJob
import app.config.RatingPreferences
import org.koin.android.ext.android.get
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FCMReceiveMessageService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val message = remoteMessage.data
        // Messages with only a notification part have an empty data map, so they are dropped here.
        if (!message.isEmpty()) {
            when (message["type"]) {
                "FCM_TOPIC_ARTICLE_RELEASE" -> {
                    // runCatching only covers creating the scope and launching; exceptions thrown
                    // inside the coroutine never reach this onFailure handler.
                    kotlin.runCatching {
                        CoroutineScope(NotificationJob.dispatcher).launch {
                            ArticleNotifier(
                                context = this@FCMReceiveMessageService,
                            ).notify()
                        }
                    }.onFailure {
                        it.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }

                "FCM_TOPIC_MATCH_LIVE_V2" -> {
                    // A missing docId, time or content throws NullPointerException, and a
                    // non-numeric time throws NumberFormatException below.
                    val docId = message["docId"]!!
                    val time = message["time"]!!

                    val contentMessage = message["content"]!!
                    val sdf = SimpleDateFormat("HH:mm", Locale.US)
                    // time is in epoch seconds and is multiplied by 1000 for Date; for example,
                    // 1700000000 becomes 1700000000000 ms, shown as hours and minutes in the
                    // device's default time zone.
                    val timeString = sdf.format(Date(time.toLong() * 1000))
                    val titleMessage = "$timeString ${message["title"]}"

                    // Deriving the id from docId with the fixed tag means repeated messages for
                    // the same match replace a single notification.
                    val notificationId = docId.hashCode()
                    val arguments = Bundle()
                    if (Parcelable::class.java.isAssignableFrom(Match::class.java)) {
                        arguments.putParcelable("match", null)
                    } else if (Serializable::class.java.isAssignableFrom(Match::class.java)) {
                        arguments.putSerializable("match", null)
                    }
                    arguments.putBoolean("isFromNotification", true)
                    arguments.putString("docId", docId)
                    val pendingIntent = NavDeepLinkBuilder(this).setComponentName(
                        HomeActivity::class.java
                    ).setGraph(R.navigation.home_tab_layout_nav)
                        .setDestination(R.id.home_tab_match_detail).setArguments(
                            arguments
                        ).createPendingIntent()
                    // On Android 8 and later the channel's own settings govern priority, defaults
                    // and vibration; the pattern is a 0 ms wait, 400 ms on, 200 ms off, then 400
                    // ms on.
                    val builder = NotificationCompat.Builder(this, "FF_LIVE_NOTIFICATION_CHANNEL")
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSmallIcon(R.drawable.ic_stat_live_match).setContentTitle(titleMessage)
                        .setContentText(contentMessage)
                        .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setVibrate(longArrayOf(0, 400, 200, 400))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent).setAutoCancel(true)
                    val notification = builder.build()
                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createLiveChannel(this)
                    notificationManager.notify("LiveMatch", notificationId, notification)
                }

                "PUSH_RC" -> {
                    if (message.containsKey("CONFIG_STATE")
                    ) {
                        // Resolved through Koin on each message; only the flag is written, and
                        // apply saves it asynchronously.
                        val ratingPreferences = get<RatingPreferences>()
                        val editor = ratingPreferences.sharedPreferences.edit()
                        editor.putBoolean("REMOTE_CONFIG_STALE", true)
                        editor.apply()
                    }
                }

                else -> {}
            }
        }
    }
}
