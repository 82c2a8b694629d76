/*
 * Pairs each consent state with a text label and turns labels back into states.
 */
package com.galdalor.android.analytics.domain.model

public enum class AnalyticsConsentStatus(public val label: String) {
    ACCEPTED("accepted"),
    DECLINED("declined"),
    UNKNOWN("unknown"),
    ;

    public companion object {
        public fun fromLabel(label: String?): AnalyticsConsentStatus {
            // Matching is exact and case-sensitive, so null, "Accepted" or any unlisted label
            // gives UNKNOWN.
            return entries.firstOrNull { it.label == label } ?: UNKNOWN
        }
    }
}
