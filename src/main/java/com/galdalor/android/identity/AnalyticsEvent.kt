/*
 * Closed set of analytics events: screen views keyed by path, and custom events adding category,
 * action and optional name.
 */
package com.galdalor.android.identity

sealed class AnalyticsEvent {
    data class ScreenView(val path: String, val dimensions: AnalyticsDimensions? = null) : AnalyticsEvent()
    data class CustomEvent(
        val category: String,
        val action: String,
        val path: String,
        val name: String? = null,
        val dimensions: AnalyticsDimensions? = null,
    ) : AnalyticsEvent()
}
