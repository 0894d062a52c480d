/*
 * A singleton of UI helpers: image loading with an optional fixed size, one shared loading dialog,
 * alert and toast helpers, the rating prompt and full-screen mode. The loading dialog lives in a
 * single field, so show and hide calls from any screen act on the same dialog.
 */
package app.core

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.ads.BaseActivity
import app.ads.RateAppDialogBuilder
import com.melvavel.lovevn.R
import app.bindingadapters.ImageSizeBinder
import coil.Coil
import coil.request.ImageRequest
import com.melvavel.lovevn.models.ImageSize

/** Image loading for bindings and adapters, through Coil. */
object ImageBindingAdapters {
    /** Loads [url] into [view], at width x height when both are given. A null url clears the view. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, width: Int? = null, height: Int? = null) {
        val request = ImageRequest.Builder(view.context).data(url).target(view)
        // Both sizes must be positive; for example width 200 with height 0 leaves the size to the
        // loader.
        if (width != null && height != null && width > 0 && height > 0) request.size(width, height)
        // enqueue returns at once, and the view receives the image when the request finishes.
        Coil.imageLoader(view.context).enqueue(request.build())
    }

    /** Sizes the view to the image's ratio, then loads it. */
    @JvmStatic
    fun loadSizedImage(view: ImageView, url: String?, size: ImageSize?) {
        // With a null size the view keeps its current dimensions and only the image is loaded.
        if (size != null) ImageSizeBinder.setSize(view, size.width, size.height)
        loadImage(view, url)
    }

    /** A team's logo by its Sofascore id. */
    @JvmStatic
    fun loadTeamLogo(view: ImageView, teamId: Int) {
        loadImage(view, "https://api.sofascore.com/api/v1/team/$teamId/image")
    }

    private var loading: AlertDialog? = null

    /** Shows a non-cancelable wait message until hideLoading. */
    fun showLoading(activity: Activity, message: String) {
        // Any dialog still showing is dismissed first, so at most one wait message exists at a
        // time.
        loading?.dismiss()
        loading = AlertDialog.Builder(activity).setMessage(message).setCancelable(false).show()
    }

    fun hideLoading(activity: Activity) {
        // With no dialog showing this does nothing.
        loading?.dismiss()
        loading = null
    }

    /** Builds an alert and hands it to the configurer, which shows it. */
    fun alert(activity: Activity, configure: (AlertBuilder) -> Unit) {
        configure(AlertBuilder(activity))
    }

    fun showMessage(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    /** The rating prompt: rate now, or remind later and go on with the callback. */
    fun showRatingAlert(activity: BaseActivity, callback: (() -> Unit)?) {
        // A builder preset with the rate_app message is passed to a RateAppDialogBuilder, which is
        // invoked as a function.
        RateAppDialogBuilder(activity, callback)(AlertBuilder(activity, activity.getString(R.string.rate_app)))
    }

    fun isAppRated(activity: Activity): Boolean =
        !activity.getRatingPreferences().sharedPreferences.getBoolean("SHOW_ALERT_RATING_APP", true)

    fun hideSystemUi(activity: Activity) {
        // The sticky immersive flag hides the bars again after a swipe briefly shows them, and the
        // layout flags let content sit under the bars so it does not shift when they appear.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}
