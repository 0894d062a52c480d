/*
 * Loads the latest article and builds a deep-link PendingIntent into the article detail
 * destination of the home navigation graph, with the article and its title as arguments. It then
 * posts a notification that carries that intent and cancels itself when tapped. The channel is
 * created right before each post, so the notification always has a channel to go to.
 */
package app.config

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import app.fragments.HomeNavDirections
import app.services.Firestore
import com.melvavel.lovevn.R
import com.melvavel.lovevn.activities.HomeActivity

/**
 * Posts a notification for the newest article; tapping it opens the article's detail on the home
 * screen. Nothing is posted when there is no article.
 */
class ArticleNotifier(private val context: Context) {
    suspend fun notify() {
        val article = Firestore.getLatestArticle() ?: return
        // A null title becomes an empty string for the navigation arguments, while the
        // notification's own title gets the raw value.
        val directions = HomeNavDirections.NextArticleDetail(article, article.title.orEmpty())
        val pendingIntent = NavDeepLinkBuilder(context).setComponentName(HomeActivity::class.java)
            .setGraph(R.navigation.home_tab_layout_nav).setDestination(R.id.home_tab_article_detail)
            .setArguments(directions.arguments).createPendingIntent()
        val notification = NotificationCompat.Builder(context, "FF_LIVE_NOTIFICATION_CHANNEL")
            .setSmallIcon(R.drawable.ic_stat_live_match).setContentTitle(article.title)
            .setContentText(article.summary)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setContentIntent(pendingIntent).setAutoCancel(true)
            .build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createLiveChannel(context)
        // The tag "Article" and the document id's hash identify the notification, so posting the
        // same article again replaces the earlier one instead of adding another.
        notificationManager.notify("Article", article.docId.hashCode(), notification)
    }
}

/** The channel that push notifications are posted on (Android 8 drops notifications without it). */
fun NotificationManager.createLiveChannel(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Creating a channel whose id already exists does not add a second channel, so this can
        // run before every post.
        createNotificationChannel(NotificationChannel(
            "FF_LIVE_NOTIFICATION_CHANNEL", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
    }
}
