/*
 * Lists the two outcomes of a cookie consent: accepted or declined.
 */
package com.galdalor.android.cookies_management.domain.model

enum class CookiesConsentStatus {
    ACCEPTED, DECLINED
}
