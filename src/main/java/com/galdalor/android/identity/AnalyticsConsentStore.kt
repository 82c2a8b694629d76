package com.galdalor.android.identity

import com.galdalor.android.analytics.domain.model.AnalyticsConsentStatus
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent

/**
 * Keeps the user's answer to the analytics consent by its label; nothing stored reads as UNKNOWN.
 */
class AnalyticsConsentStore(private val storage: EncryptedStorageComponent) {

    fun getStatus(): AnalyticsConsentStatus = AnalyticsConsentStatus.fromLabel(storage.getItem(KEY_CONSENT))

    fun setStatus(status: AnalyticsConsentStatus) {
        storage.setItem(KEY_CONSENT, status.label)
    }

    private companion object {
        // the key that clearing the app's data keeps (clearAllWebAndStorageData in ViewExtensionsKt2)
        const val KEY_CONSENT = "adv.piwik_consent_status"
    }
}
