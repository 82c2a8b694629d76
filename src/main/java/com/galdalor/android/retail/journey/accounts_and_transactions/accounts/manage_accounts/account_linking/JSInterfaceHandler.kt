/*
 * Exposes postMessage to JavaScript in a WebView and forwards each raw string message unchanged to
 * the supplied callback.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking

import android.webkit.JavascriptInterface

internal class JSInterfaceHandler(val responseHandler: (jsonResponse: String) -> Unit) {
    @JavascriptInterface
    fun postMessage(stringResponse: String) {
        responseHandler(stringResponse)
    }
}
