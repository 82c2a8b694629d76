/*
 * Accepts a callback URL only when it is non-empty and does not start, ignoring case, with either
 * placeholder prefix, so "NULL" is rejected.
 */
package com.galdalor.android.identity

class UrlValidator {

    fun isValidCallbackUrl(callbackUrl: String?): Boolean {
        if (callbackUrl.isNullOrEmpty() ||
            callbackUrl.startsWith(DEFAULT_CALLBACK_URL, true) ||
            callbackUrl.startsWith(NULL_CALLBACK_URL, true)
        ) return false

        return true
    }

    companion object {
        private const val DEFAULT_CALLBACK_URL = "callback-url"
        private const val NULL_CALLBACK_URL = "null"
    }
}
