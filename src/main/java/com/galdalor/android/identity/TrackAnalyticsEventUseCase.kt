package com.galdalor.android.identity

/**
 * Records one analytics event of the card registration: it is logged, and handed to the app's analytics
 * back ends ([AnalyticsConsentManager]), which send it while the user's consent allows tracking.
 */
class TrackAnalyticsEventUseCase(private val analytics: AnalyticsConsentManager) {

    operator fun invoke(event: AnalyticsEvent) {
        Logger.log<TrackAnalyticsEventUseCase>("Analytics event: $event")
        analytics.setUserInfo(event)
    }
}
