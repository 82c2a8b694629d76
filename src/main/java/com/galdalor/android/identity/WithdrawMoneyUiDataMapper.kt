/*
 * Holds the functions that turn a pocket and journey configuration into the withdraw-money
 * screen's text. The Builder carries a default for each function, and callers override any of them
 * inside the top-level DSL function. build() then freezes the choices into the data class, whose
 * private constructor forces construction through the Builder.
 */
package com.galdalor.android.identity

/**
 * Each property is a function rather than a value, so its text is computed for whichever pocket is
 * passed in.
 */
data class WithdrawMoneyUiDataMapper private constructor(
    val selectedAccountTitle: (PocketsJourneyConfiguration) -> String?,
    val selectedAccountSubtitle: (Pocket, PocketsJourneyConfiguration) -> BudgetLimitText?,
    val selectedAccountSubtitle2: (Pocket) -> String,
    val amountSectionFootNote: (Pocket, PocketsJourneyConfiguration) -> BudgetLimitText?,
) {

    class Builder {
        // The pocket is the source: no separate title line, the balance footnote and the pocket name.
        var selectedAccountTitle: (PocketsJourneyConfiguration) -> String? = { null }
        /**
         * The subtitle and the amount footnote share FootNoteMapper by default, so both show the
         * same balance text.
         */
        var selectedAccountSubtitle: (Pocket, PocketsJourneyConfiguration) -> BudgetLimitText? = FootNoteMapper
        var selectedAccountSubtitle2: (Pocket) -> String = { pocket -> pocket.name }
        var amountSectionFootNote: (Pocket, PocketsJourneyConfiguration) -> BudgetLimitText? =
            FootNoteMapper

        // Shows the pocket balance as the footnote when the balance parses as a number.
        object FootNoteMapper : (Pocket, PocketsJourneyConfiguration) -> BudgetLimitText? {
            override fun invoke(pocket: Pocket, configuration: PocketsJourneyConfiguration): BudgetLimitText? {
                // For example, an amount of "12.50" is formatted with the pocket's currency code,
                // while a non-numeric amount yields null and no footnote.
                return pocket.balance.amount.toBigDecimalOrNull()?.let { amount ->
                    configuration.withdrawMoneyScreenConfiguration.amountSectionFootNote.createAmountGroup(
                        configuration.currencyFormatter.format(amount, pocket.balance.currencyCode)
                    )
                }
            }
        }

        fun build() = WithdrawMoneyUiDataMapper(
            selectedAccountTitle = selectedAccountTitle,
            selectedAccountSubtitle = selectedAccountSubtitle,
            selectedAccountSubtitle2 = selectedAccountSubtitle2,
            amountSectionFootNote = amountSectionFootNote,
        )

    }
}

/**
 * Builds a [WithdrawMoneyUiDataMapper] with the [WithdrawMoneyUiDataMapper.Builder] DSL.
 */
fun WithdrawMoneyUiDataMapper(initializer: WithdrawMoneyUiDataMapper.Builder.() -> Unit): WithdrawMoneyUiDataMapper =
    WithdrawMoneyUiDataMapper.Builder().apply(initializer).build()
