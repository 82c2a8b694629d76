package com.galdalor.android.identity

import java.security.MessageDigest
import pro.piwik.sdk.QueryParams
import pro.piwik.sdk.Tracker

/**
 * The Piwik back end of the app's analytics, one of AnalyticsDispatcher's data sources: the tracker of the
 * configured Piwik site ([AnalyticsConfiguration.piwikConfiguration]) gets the screen views and events while
 * tracking is enabled (the user's analytics consent), with the user's dimensions ([AnalyticsPropertyMapper]),
 * under the salted hash of the signed-in user's id. Tracking stays off until the set-up enables it.
 */
internal class PiwikAnalyticsDataSource(
    configuration: AnalyticsConfiguration,
    private val dimensionsMapper: AnalyticsPropertyMapper,
) : ResultListener10 {

    private val salt = configuration.userIdSalt
    private val tracker = with(configuration.piwikConfiguration) { Tracker(configuration.context, apiUrl, siteId) }
        .apply { setOptOut(true) }
    private var userDimensions: AnalyticsDimensions? = null

    override fun onUpdate(analyticsUserIdInfo: AnalyticsUserIdInfo?) {
        tracker.setUserId(analyticsUserIdInfo?.let { AnalyticsUserId(hash(it.originalId + it.salt)).userId })
    }

    override fun setEnabled(enabled: Boolean) = tracker.setOptOut(!enabled)

    override fun reset() = tracker.startNewSession()

    override fun setFirstCallback(event: AnalyticsEvent) {
        val hit = QueryBuilder(HIT_CAPACITY)
        val dimensions = when (event) {
            is AnalyticsEvent.ScreenView -> {
                hit.setParam(QueryParams.URL_PATH, event.path).setParam(QueryParams.ACTION_NAME, event.path)
                event.dimensions
            }
            is AnalyticsEvent.CustomEvent -> {
                hit.setParam(QueryParams.URL_PATH, event.path)
                    .setParam(QueryParams.EVENT_CATEGORY, event.category)
                    .setParam(QueryParams.EVENT_ACTION, event.action)
                    .setParam(QueryParams.EVENT_NAME, event.name)
                event.dimensions
            }
        }
        listOfNotNull(userDimensions, dimensions).forEach { dimension ->
            dimension.dimensionMap.forEach { (index, value) -> hit.putParam("dimension$index", value) }
        }
        tracker.track(hit.toMap())
    }

    override fun setSecondCallback(userData: AnalyticsUserData) {
        userDimensions = dimensionsMapper.buildUserDimensions(userData)
    }

    private fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }

    private companion object {
        const val HIT_CAPACITY = 14
    }
}
