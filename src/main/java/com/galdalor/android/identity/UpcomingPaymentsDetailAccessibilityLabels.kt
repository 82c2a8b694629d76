package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payment.upcoming.R
import com.galdalor.deferredresources.DeferredText

/**
 * Provides the deferred strings for the accessibility labels of the Upcoming Payments Detail screen.
 */
class UpcomingPaymentsDetailAccessibilityLabels private constructor(
    val screenTitle: Function1<Any?, Any?>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpcomingPaymentsDetailAccessibilityLabels) return false
        return screenTitle == other.screenTitle
    }

    /**
     * Consistent with equals, which compares only screenTitle.
     */
    override fun hashCode(): Int = screenTitle.hashCode()

    override fun toString(): String = "UpcomingPaymentsDetailAccessibilityLabels(screenTitle=$screenTitle)"

    /**
     * Builder class of [UpcomingPaymentsDetailAccessibilityLabels].
     *
     * @constructor Returns an instance of [UpcomingPaymentsDetailAccessibilityLabels].
     */
    class Builder {

        /**
         * Used when withScreenTitle is never called; the block yields the screen-title
         * accessibility string resource.
         */
        internal var screenTitle: Function1<Any?, Any?> = {
            DeferredText.Resource(R.string.upcoming_payments_detail_screen_title_accessibility_label)
        }

        /**
         * Provides label for screen title
         *
         */
        fun withScreenTitle(screenTitle: Function1<Any?, Any?>) = apply {
            // Returns the builder for chaining; the last value set is the one build() uses.
            this.screenTitle = screenTitle
        }

        /**
         * Returns instance of [UpcomingPaymentsDetailAccessibilityLabels].
         */
        fun build() = UpcomingPaymentsDetailAccessibilityLabels(
            screenTitle = screenTitle,
        )

    }

}

fun UpcomingPaymentsDetailAccessibilityLabels(initializer: UpcomingPaymentsDetailAccessibilityLabels.Builder.() -> Unit): UpcomingPaymentsDetailAccessibilityLabels =
    UpcomingPaymentsDetailAccessibilityLabels.Builder().apply(initializer).build()
