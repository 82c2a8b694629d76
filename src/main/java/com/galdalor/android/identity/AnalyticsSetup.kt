package com.galdalor.android.identity

/**
 * Hands the analytics SDK the current brand, realm, consent and user id. The application runs it once at start,
 * and card registration again once the user's credentials are stored.
 */
interface AnalyticsSetup {
    fun setup()
}
