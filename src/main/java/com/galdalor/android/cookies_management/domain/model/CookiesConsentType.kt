/*
 * Lists the cookie consent kinds, and PIWIK_ANALYTICS is the only one.
 */
package com.galdalor.android.cookies_management.domain.model

enum class CookiesConsentType {
    PIWIK_ANALYTICS
}
