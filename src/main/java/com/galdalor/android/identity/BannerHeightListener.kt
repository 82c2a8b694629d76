package com.galdalor.android.identity

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView

/**
 * On the first layout pass, if [bannerView] has no measured height yet, its height is set to the
 * scroll height of the page loaded in [webView].
 */
class BannerHeightListener(
    private val observer: ViewTreeObserver,
    private val bannerView: WebView,
    private val webView: WebView,
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Runs at most once per registration: the listener is removed before the height check, so the
     * relayout caused by setting the height does not call it again.
     */
    override fun onGlobalLayout() {
        with(observer) { removeOnGlobalLayoutListener(this@BannerHeightListener) }
        if (bannerView.measuredHeight != 0) return
        // The script result arrives asynchronously as a string of CSS pixels, and setBannerHeight
        // runs only after that callback fires.
        webView.evaluateJavascript("document.body.scrollHeight") { setBannerHeight(bannerView, webView, it) }
    }

    companion object {
        /**
         * Called only once.
         * The [bannerView]'s height will be set according to the [WebView]'s webpage height.
         */
        private fun setBannerHeight(
            bannerView: WebView,
            webView: WebView,
            heightString: String,
        ) {
            val layoutParams = bannerView.layoutParams as ViewGroup.LayoutParams
            // CSS pixels are scaled by screen density, e.g. "120" at density 2.75 gives 330 px; a
            // result that is not an integer string throws NumberFormatException.
            val pixelHeight = (heightString.toInt() * webView.resources.displayMetrics.density).toInt()
            layoutParams.height = pixelHeight
            bannerView.layoutParams = layoutParams
        }
    }
}
