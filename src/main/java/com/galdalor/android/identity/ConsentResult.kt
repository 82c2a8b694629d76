/*
 * The states of a consent request; only Success carries a consent list.
 */
package com.galdalor.android.identity

sealed class ConsentResult {
    object Idle : ConsentResult()
    object Pending : ConsentResult()
    data class Success(val consentList: List<CookieConsent>) : ConsentResult()
}
