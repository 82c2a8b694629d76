/*
 * Fills a transaction row's view state from one TransactionItem. The instance is itself the
 * builder block. invoke sets the icon and title colour from the pending flag, then the title and
 * subtitle, then the formatted amount.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem
import java.math.BigDecimal

/**
 * Fills a transactions list row from one transaction: the counterparty as title, its category or
 * type label as subtitle, and the signed amount (formatted by the factory's amountFormatter).
 */
internal class ItemRenderer(
    private val item: TransactionItem,
    private val configuration: AccountsAndTransactionsConfiguration,
    private val factory: ItemRendererFactory
) : (TransactionViewState.Builder) -> Unit {

    override fun invoke(builder: TransactionViewState.Builder) {
        // Computed once because it drives both the icon visibility and the title colour.
        val pending = TransactionUtils.isPending(item)
        val styles = configuration.transactions.transactionsStyleConfigurationsContainer
        builder.showIcon = pending
        builder.title = TransactionUtils.resolveDisplayName(item)?.let { DeferredText.Constant(it) }
        builder.titleColor = TransactionUtils.selectBillingTitle(item, styles, pending)
        builder.subtitle = TransactionUtils.resolveTransactionLabel(item, configuration.transactions).deferredText
        // The amount is re-parsed from its string form. A null amount, a null value or non-numeric
        // text leaves accessoryText unset: "12.30" becomes 12.30, while "n/a" is skipped.
        TransactionUtils.selectAmount(item)?.let { amount ->
            amount.value?.toString()?.toBigDecimalOrNull()?.let { value: BigDecimal ->
                val isIncome = item.creditDebitIndicator == CreditDebitIndicatorItem.CREDIT
                // Only CREDIT counts as income; any other indicator, including null, is formatted
                // as outgoing.
                builder.accessoryText = DeferredText.Constant(
                    factory.amountFormatter(value, amount.currency?.currencyCode, isIncome)
                )
            }
        }
    }
}
