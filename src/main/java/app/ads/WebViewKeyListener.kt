/*
 * A key listener for a WebView that consumes only the back key's down event, and only while the
 * page has history; every other key is passed on.
 */
package app.ads

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

/**
 * Back goes back in the page history while there is one; otherwise the key is left to the
 * activity.
 */
class WebViewKeyListener(private val webView: WebView) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Checking ACTION_DOWN keeps one press from going back twice, once for the down event and
        // once for the up event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        // False when there is no history, so back then reaches the activity.
        return false
    }
}
