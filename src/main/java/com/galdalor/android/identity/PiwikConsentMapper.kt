package com.galdalor.android.identity

import com.galdalor.android.cookies_management.domain.model.CookiesConsentStatus
import com.galdalor.android.cookies_management.domain.model.CookiesConsentType
import com.usercentrics.sdk.UsercentricsServiceConsent

class PiwikConsentMapper {

    /**
     * Only a consent whose templateId equals PIWIK_ANALYTICS_TEMPLATE_ID is mapped, and any other gives
     * null. The status is ACCEPTED when status is true and DECLINED otherwise.
     */
    fun toCookieConsent(consent: UsercentricsServiceConsent): CookieConsent? {
        val type = when (consent.templateId) {
            PIWIK_ANALYTICS_TEMPLATE_ID -> CookiesConsentType.PIWIK_ANALYTICS
            else -> null
        }

        return type?.let {
            CookieConsent(
                type = it,
                status = if (consent.status) CookiesConsentStatus.ACCEPTED else CookiesConsentStatus.DECLINED
            )
        }
    }

    /**
     * Unmatched consents are dropped, so the result keeps input order but may be shorter or empty.
     */
    fun toCookieConsents(consents: List<UsercentricsServiceConsent>): List<CookieConsent> =
        consents.mapNotNull { toCookieConsent(it) }

    companion object {
        private const val PIWIK_ANALYTICS_TEMPLATE_ID = "ze3Iyetr"
    }
}
