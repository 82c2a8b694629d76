/*
 * Sends an analytics event with the current tracking metadata only when the current app settings
 * enable analytics. The !! throws NullPointerException when no settings are available.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.UsercentricsAnalyticsEventType

internal fun Tracker.trackEvent(
    eventType: UsercentricsAnalyticsEventType,
    templateId: String,
    serviceId: String,
) {
    val appSettings: AppSettings = settingsRepository.currentSettings()!!
    if (appSettings.settings.isAnalyticsEnabled()) {
        eventTracker.trackEvent(eventType, templateId, serviceId, TrackingMetadata.current())
    }
}
