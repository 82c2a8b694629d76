package com.galdalor.android.identity

/**
 * Names shared with the dashboard's configuration: the ids of the inline alerts it can show.
 */
object DashboardConfiguration {
    object InlineAlerts {
        /** The card details screen's default alert, asking to report a lost or stolen card. */
        const val REPORT_CARD_ALERT_ID: String = "report_card"
    }
}
