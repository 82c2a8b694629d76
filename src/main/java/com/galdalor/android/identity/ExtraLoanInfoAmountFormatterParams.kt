package com.galdalor.android.identity

data class ExtraLoanInfoAmountFormatterParams private constructor(
    val amount: String?,
    /**
     * Holds a currency code of a loan. Use this to format the amount into a proper currency.
     */
    val currencyCode: String?,
    val configuration: AccountsAndTransactionsConfiguration,
    ) {
    class Builder {
        var amount: String? = null
        var currencyCode: String? = null
        lateinit var configuration: AccountsAndTransactionsConfiguration

        /**
         * configuration is lateinit, so building before it is assigned throws
         * UninitializedPropertyAccessException. The amount and currencyCode may stay null.
         */
        fun build() = ExtraLoanInfoAmountFormatterParams(amount, currencyCode, configuration)
    }
}
