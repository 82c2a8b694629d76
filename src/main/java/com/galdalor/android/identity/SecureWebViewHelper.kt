/*
 * Sets up a WebView with JavaScript on, file and content access off, safe browsing on where
 * supported, first-party cookies accepted and third-party cookies refused. It also decides which
 * URLs and requests may load, using fixed https host lists, and destroys views after pausing them.
 * isAllowedUrl checks against the short base list only, while shouldAllowRequest uses the extended
 * list or accepts a main-frame base64 HTML data URI.
 */
package com.galdalor.android.identity

import android.net.Uri
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView

class SecureWebViewHelper {

    /**
     * Only main-frame requests count, so a subresource with the same data-URI prefix is not
     * treated as local data.
     */
    private fun isLocalDataRequest(request: WebResourceRequest): Boolean =
        request.isForMainFrame && request.url.toString().startsWith(LOCAL_URI)

    fun destroyWebView(webView: WebView) {
        webView.onPause()
        webView.destroy()
    }

    fun configureWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowContentAccess = false
            allowUniversalAccessFromFileURLs = false
            // The safeBrowsingEnabled setting exists only from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = true
            }
        }
        CookieManager.getInstance().setAcceptCookie(true)
        // The third-party cookie setting is per WebView, unlike the global accept flag above.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false)
    }

    /**
     * Scheme and host must match list entries exactly, so a subdomain or an upper-case host is
     * refused, and a null host never matches.
     */
    fun isAllowedUrl(url: Uri) =
        allowedSchemes.contains(url.scheme) &&
            allowedHosts.contains(url.host)

    /**
     * Hosts are compared case-insensitively here, but the scheme must be https: an http URL to a
     * listed host is refused unless it is a main-frame local data request.
     */
    fun shouldAllowRequest(request: WebResourceRequest?): Boolean {
        return request?.url?.let {
            (
                it.scheme == ALLOWED_REQUEST_SCHEME &&
                    allowedHostsExtended.any { allowedHost ->
                        it.host?.equals(allowedHost, ignoreCase = true) == true
                    }
                ) || (isLocalDataRequest(request))
        } ?: true
    }

    companion object {

        private const val LOCAL_URI = "data:text/html;charset=utf-8;base64"
        private const val ALLOWED_REQUEST_SCHEME = "https"

        private val allowedSchemes: List<String> = listOf(ALLOWED_REQUEST_SCHEME)
        private val allowedHosts: List<String> = listOf(
            "partner-one.example",
            "partner-two.example",
            "partner-three.example",
            "partner-four.example",
            "partner-five.example"
        )

        // Hosts whose requests may be loaded inside the web view
        private val allowedHostsExtended: List<String> =
            allowedHosts + listOf(
                "cdn.co-buying.com",
                "platform.buyapowa.com",
                "rollbar.com",
                "res.cloudinary.com",
                "buyapowa-fonts.s3.eu-west-1.amazonaws.com"
            )
    }
}
