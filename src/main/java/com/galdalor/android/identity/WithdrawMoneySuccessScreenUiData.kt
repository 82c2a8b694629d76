/*
 * Holds one function that builds the success screen's subtitle from the withdrawal parameters and
 * the journey configuration. Instances come only from the Builder. The Builder's default formats
 * the transferred amount with the configured currency formatter, then fills the configured
 * subtitle template with that amount and the pocket name.
 */
package com.galdalor.android.identity

/**
 * Configuration class for the withdraw money success screen.
 *
 * @param subtitle : A lambda function that transforms the [WithdrawSuccessParams] and [PocketsJourneyConfiguration] into a [BudgetLimitText]
 */
class WithdrawMoneySuccessScreenUiData private constructor(
    val subtitle: (WithdrawSuccessParams, PocketsJourneyConfiguration) -> BudgetLimitText?
) {
    class Builder {
        var subtitle: (WithdrawSuccessParams, PocketsJourneyConfiguration) -> BudgetLimitText? = { entryParams, configuration ->
            val value = configuration
                .currencyFormatter
                .format(entryParams.amountTransferred.amount, entryParams.amountTransferred.currencyCode)
            val labelTemplate = configuration.withdrawMoneySuccessScreenConfiguration.subtitle
            if (labelTemplate != null) {
                ListItemFactory.create(
                    labelTemplate = labelTemplate,
                    value = value,
                    secondValue = entryParams.pocket.name
                )
            } else {
                // With no subtitle template configured, the default returns null, so no subtitle
                // is produced.
                null
            }
        }

        fun build() = WithdrawMoneySuccessScreenUiData(subtitle)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawMoneySuccessScreenUiData) return false
        // Function values have no structural equality, so two instances are equal only when they
        // hold the same subtitle function object.
        if (subtitle != other.subtitle) return false
        return true
    }

    override fun hashCode(): Int = subtitle.hashCode()

    override fun toString(): String = "WithdrawMoneySuccessScreenUiDataMapper(subtitle=$subtitle)"
}
