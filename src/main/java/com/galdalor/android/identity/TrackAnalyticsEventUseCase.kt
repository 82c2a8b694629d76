package com.galdalor.android.identity

/**
 * Records one analytics event. The app has no analytics sink for these events yet, so the event
 * is written to the log.
 */
class TrackAnalyticsEventUseCase {

    operator fun invoke(event: AnalyticsEvent) {
        Logger.log<TrackAnalyticsEventUseCase>("Analytics event: $event")
    }
}
