/*
 * Lists two fixed brand values, visible only inside this module.
 */
package com.galdalor.android.analytics.domain.model

internal enum class AnalyticsAppBrand {
    ZALDEDOR,
    CAPITOL,
}
