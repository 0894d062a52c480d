/*
 * Wraps one Article for a list item and handles taps on it. A tap increments a stored click
 * counter and logs an analytics event. It then opens web articles in WebBrowserActivity and sends
 * other non-video articles through navigation to the article detail screen.
 */
package app.viewmodels

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.BaseActivity
import app.config.CommonUtils
import app.config.RatingPreferences
import app.core.getRatingPreferences
import app.fragments.HomeNavDirections
import app.navigation.navigateSafely
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvavel.lovevn.activities.WebBrowserActivity
import com.melvavel.lovevn.models.Article

class ArticleViewModel(val article: Article) : ViewModel() {
    val articleLiveData = MutableLiveData<Article>()

    init {
        articleLiveData.value = article
    }

    fun onItemClick(view: View) {
        // The view's context must be a BaseActivity, or the cast throws ClassCastException.
        val prefs: RatingPreferences = (view.context as BaseActivity).getRatingPreferences()
        // Reads the counter, increments it and writes it back, so a stored 4 becomes 5, and with
        // nothing stored it starts at 0 and saves 1.
        var actionClickCount = prefs.sharedPreferences.getInt("ACTION_CLICK_COUNT", 0)
        val editor: SharedPreferences.Editor = prefs.sharedPreferences.edit()
        editor.putInt("ACTION_CLICK_COUNT", ++actionClickCount)
        editor.apply()
        val analytics = FirebaseAnalytics.getInstance(view.context)
        val eventBundle = Bundle()
        // A missing id or type is logged as an empty string instead of being left out.
        eventBundle.putString("article_id", articleLiveData.value?.docId ?: "")
        eventBundle.putString("article_type", articleLiveData.value?.articleType ?: "")

        analytics.logEvent("article_details_view", eventBundle)
        if (article.isVideo) {

        } else {
            if (article.isWeb) {
                val intent = Intent(view.context, WebBrowserActivity::class.java)
                // Web articles must carry a url, since !! throws on null.
                intent.putExtra("PARAM_URL", article.url!!)

                view.context.startActivity(intent)
            } else {
                // If no NavController is found for the view, the tap does nothing more.
                val navController = CommonUtils.findNavController(view)
                navController?.let {
                    it.navigateSafely(
                        HomeNavDirections.NextArticleDetail(article, article.title!!)
                    )
                }
            }

        }


    }
}
