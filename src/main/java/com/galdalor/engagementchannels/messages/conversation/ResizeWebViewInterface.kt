/*
 * Lets page JavaScript set the WebView's height. The given height is multiplied by display
 * density; for example, 300 at density 2.0 gives 600 pixels.
 */
package com.galdalor.engagementchannels.messages.conversation

import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView

internal class ResizeWebViewInterface(private val webView: WebView) {
    @JavascriptInterface
    fun resizeWebView(height: Float) {
        val newHeight = height * webView.resources.displayMetrics.density
        // JavaScript interface calls arrive off the main thread, so the layout change is posted.
        webView.post {
            val layoutParams = webView.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = newHeight.toInt()
            webView.layoutParams = layoutParams
        }
    }
}
