/*
 * Models what a spending-period view can show as one of five fixed states, each carrying the
 * period name, an optional content description for the period container and whether a last period
 * is available. Only Empty and Success hold an amount, and the two error states lack section
 * items, so consumers can branch exhaustively with when.
 */
package com.galdalor.android.identity

sealed class PeriodState(
    open val periodName: String,
    open val periodContainerContentDescription: String?,
    open val isLastPeriodAvailable: Boolean
) {
    /**
     * Same fields as Success; only the subclass tells an empty result from a filled one.
     */
    data class Empty(
        override val periodName: String,
        val amount: String,
        override val periodContainerContentDescription: String?,
        override val isLastPeriodAvailable: Boolean,
        val sectionItems: List<SpendingSection>
    ) : PeriodState(
        periodName,
        periodContainerContentDescription,
        isLastPeriodAvailable
    )

    /**
     * Both error states carry only the shared header fields.
     */
    data class GenericError(
        override val periodName: String,
        override val periodContainerContentDescription: String?,
        override val isLastPeriodAvailable: Boolean,
    ) : PeriodState(
        periodName,
        periodContainerContentDescription,
        isLastPeriodAvailable
    )

    data class NoInternetError(
        override val periodName: String,
        override val periodContainerContentDescription: String?,
        override val isLastPeriodAvailable: Boolean,
    ) : PeriodState(
        periodName,
        periodContainerContentDescription,
        isLastPeriodAvailable
    )

    /**
     * Has section items but no amount, so sections can be shown before a total exists.
     */
    data class Shimmering(
        override val periodName: String,
        override val periodContainerContentDescription: String?,
        override val isLastPeriodAvailable: Boolean,
        val sectionItems: List<SpendingSection>
    ) : PeriodState(
        periodName,
        periodContainerContentDescription,
        isLastPeriodAvailable
    )

    data class Success(
        override val periodName: String,
        val amount: String,
        override val periodContainerContentDescription: String?,
        override val isLastPeriodAvailable: Boolean,
        val sectionItems: List<SpendingSection>
    ) : PeriodState(
        periodName,
        periodContainerContentDescription,
        isLastPeriodAvailable
    )
}
