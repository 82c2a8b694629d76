/*
 * Builds the label of an amount filter chip from which bounds are set; the order of the when
 * branches matters, since each later test relies on the earlier ones having failed.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal

/**
 * The chip of an amount filter: "any amount" when empty, the min or max alone when only one bound
 * is set, else the range.
 */
internal object FormRequestHandler {

    @JvmStatic
    fun create(formatter: CurrencyFormatter3?, filterOption: AmountFilterOption): FilterChipRepresentation {
        // A null formatter falls back to a default CurrencyFormatter3.
        val amountFormatter = formatter ?: CurrencyFormatter3()
        val min = filterOption.min
        val max = filterOption.max
        return when {
            min == null && max == null -> FilterChipRepresentation.Builder().apply {
                label = DeferredText.Resource(
                    com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_amount_unselected
                )
            }.build()
            // Reached only with min set, e.g. min 10 and max null gives a min-only chip.
            max == null -> BlockBuilderKt.build(AmountFilterChipConfigurer(amountFormatter, filterOption))
            // Here max is set and min is null.
            min == null -> BlockBuilderKt.build(MaxAmountFilterChip(amountFormatter, filterOption))
            else -> FilterChipRepresentation.Builder().apply {
                // Both bounds are set; each goes through its string form into BigDecimal before
                // formatting, and both fill the range resource.
                label = BudgetLimitText(
                    FormatText.ResourceText(
                        com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_amount_range
                    ),
                    amountFormatter.format(BigDecimal(min.toString())),
                    amountFormatter.format(BigDecimal(max.toString()))
                )
            }.build()
        }
    }
}
