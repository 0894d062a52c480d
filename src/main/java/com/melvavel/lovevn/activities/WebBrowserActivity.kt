/*
 * Shows a web page in a WebView, using the PARAM_URL extra of the starting intent, with a close
 * button that finishes the activity. onCreate inflates the layout by hand, builds the binding from
 * the two views it looks up, sets up the WebView and then loads the URL if one was passed. The
 * screen stays on only between onResume and onPause. The nested chrome client lets page content
 * such as video take over the whole window. It saves the orientation and system UI flags when that
 * content is shown and restores them when it is hidden, so show and hide calls must come in pairs.
 */
package com.melvavel.lovevn.activities

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.webkit.WebViewClientCompat

import app.ads.BaseActivity
import app.ads.WebViewKeyListener
import app.binding.WebLayoutBinding

import com.melvavel.lovevn.R

class WebBrowserActivity : BaseActivity() {

    companion object {}

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: WebLayoutBinding

    public override fun onPause() {
        super.onPause()
        window.clearFlags(FLAG_KEEP_SCREEN_ON)
    }

    public override fun onResume() {
        super.onResume()
        window.addFlags(FLAG_KEEP_SCREEN_ON)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent so the whole tree can go to setContentView below.
        val view: View = layoutInflater.inflate(R.layout.activity_web_browser, null, false)
        // A missing view fails at once, with its resource name, instead of causing a null
        // dereference later.
        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.wb_browser)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.wb_browser))
        val closeButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.wb_close_btn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.wb_close_btn))
        _binding = WebLayoutBinding(
            view as ConstraintLayout,
            webView,
            closeButton
        )
        setContentView(view)
        // Key events on the WebView go to WebViewKeyListener, which is given the WebView itself.
        webView.setOnKeyListener(WebViewKeyListener(webView))
        // Scripts and DOM storage are on for pages that need them. With useWideViewPort false, the
        // layout width follows the view width in dp and the page's viewport meta tag is ignored.
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = false
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // With a WebViewClient set, links open inside this WebView instead of in an outside
        // browser.
        webView.webViewClient = WebViewClientCompat()
        webView.webChromeClient = WebBrowserChromeClient(this)
        val extras = intent.extras
        if (extras != null) {
            // If there are no extras or no PARAM_URL, the WebView stays blank.
            val url = extras.getString("PARAM_URL")
            if (url != null) {
                webView.loadUrl(url)
            }
        }
        // image is the close button found as wb_close_btn.
        _binding.image.setOnClickListener {
            this.finish()
        }
    }

    // Shows fullscreen (e.g. video) content over the decor view in landscape
    class WebBrowserChromeClient(val context: Activity) : WebChromeClient() {
        /**
         * Saved by onShowCustomView and restored by onHideCustomView; 0 until content is first
         * shown.
         */
        var originalOrientation = 0
        var originalSystemUiVisibility = 0
        /**
         * Non-null exactly while fullscreen content is attached to the decor view.
         */
        var customView: View? = null
        var customViewCallback: CustomViewCallback? = null

        /**
         * A poster bitmap from resources is returned only while a custom view is showing;
         * otherwise null.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (customView == null) null else BitmapFactory.decodeResource(
                context.resources,
                R.drawable.video_poster
            )
        }

        override fun onHideCustomView() {
            (context.window.decorView as FrameLayout).removeView(customView)
            customView = null
            // Restores the flags and the orientation that onShowCustomView saved.
            context.window.decorView.systemUiVisibility =
                originalSystemUiVisibility
            context.requestedOrientation = originalOrientation
            // Tells WebView the fullscreen view is gone so the page can leave fullscreen.
            customViewCallback!!.onCustomViewHidden()
            customViewCallback = null
        }

        override fun onShowCustomView(
            paramView: View,
            paramCustomViewCallback: CustomViewCallback
        ) {
            // If a view is already showing, a second show request only removes that view;
            // paramView is never attached.
            if (customView != null) {
                onHideCustomView()
                return
            }
            customView = paramView
            // The old state is saved before anything changes so onHideCustomView can put it back.
            originalSystemUiVisibility = context.window.decorView.systemUiVisibility
            originalOrientation = context.requestedOrientation
            customViewCallback = paramCustomViewCallback
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            (context.window.decorView as FrameLayout).addView(
                customView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            // The immersive and fullscreen flags hide the status and navigation bars; the layout
            // flags keep content laid out as if the bars were absent.
            context.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

    }
}
