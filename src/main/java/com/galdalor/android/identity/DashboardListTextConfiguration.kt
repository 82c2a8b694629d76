/*
 * Holds the title, message and retry button text for the dashboard list's generic error state. A
 * mutable Builder starts each text at a string resource, and build() copies its current values
 * into an immutable instance. The top-level function applies a configuration lambda to a fresh
 * Builder and builds it.
 */
package com.galdalor.android.identity

import com.galdalor.android.journey.dashboard.R
import com.galdalor.deferredresources.DeferredText

/**
 * The private constructor leaves Builder.build() as the only way to create an instance.
 */
data class DashboardListTextConfiguration private constructor(
    val genericErrorTitle: DeferredText,
    val genericErrorMessage: DeferredText,
    val genericErrorButtonText: DeferredText,
) {

    class Builder : BaseBuilder() {

        /**
         * Any field the configuration block does not assign keeps this resource default.
         */
        var title: DeferredText = DeferredText.Resource(R.string.bb_dashboard_list_general_error_title)
        var message: DeferredText = DeferredText.Resource(R.string.bb_dashboard_list_general_error_message)
        var buttonText: DeferredText = DeferredText.Resource(R.string.bb_dashboard_list_retry_button_title)

        fun build(): DashboardListTextConfiguration {
            return DashboardListTextConfiguration(
                genericErrorTitle = title,
                genericErrorMessage = message,
                genericErrorButtonText = buttonText,
            )
        }
    }
}

/**
 * Builds a [DashboardListTextConfiguration] from a fresh Builder changed by [block].
 */
fun DashboardListTextConfiguration(
    block: DashboardListTextConfiguration.Builder.() -> Unit,
): DashboardListTextConfiguration = DashboardListTextConfiguration.Builder().apply(block).build()
