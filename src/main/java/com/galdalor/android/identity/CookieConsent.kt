package com.galdalor.android.identity

import com.galdalor.android.cookies_management.domain.model.CookiesConsentStatus
import com.galdalor.android.cookies_management.domain.model.CookiesConsentType

/**
 * One consent the user gave or refused, by the type of service it covers.
 */
data class CookieConsent(
    val type: CookiesConsentType,
    val status: CookiesConsentStatus
)
