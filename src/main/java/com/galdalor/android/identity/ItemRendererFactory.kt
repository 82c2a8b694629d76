/*
 * Turns a transaction item into a view state by wrapping it, the configuration and this factory in
 * an ItemRenderer and passing that to buildConfig, so the renderer gets amountFormatter through
 * the factory.
 */
package com.galdalor.android.identity

import java.math.BigDecimal

class ItemRendererFactory(
    internal val amountFormatter: (BigDecimal, String?, Boolean) -> String = DefaultAmountFormatter
) : ModelFactory {

    /**
     * Builds a new CurrencyFormatter3 on every call, sets its currency code (possibly null) and
     * sets positiveSign from isIncome before formatting.
     */
    object DefaultAmountFormatter : (BigDecimal, String?, Boolean) -> String {
        override fun invoke(amount: BigDecimal, currencyCode: String?, isIncome: Boolean): String {
            return CurrencyFormatter3().apply {
                this.currencyCode = currencyCode
                this.positiveSign = isIncome
            }.format(amount)
        }
    }

    override fun create(
        configuration: AccountsAndTransactionsConfiguration,
        item: TransactionItem
    ): TransactionViewState {
        return ConfigBuilderKt2.buildConfig(
            ItemRenderer(
                item,
                configuration,
                this
            )
        )
    }
}
