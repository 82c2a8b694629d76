package com.galdalor.android.identity

/**
 * The constructor is private, so instances come only from Builder.
 */
data class TransactionsStyleConfigurationsContainer private constructor(
    val transactionIconStyle: TransactionIconStyle,
    val pendingTransactionIconStyle: TransactionIconStyle,
    val transactionIconMerchantLogoStyle: TransactionIconStyle
) {
     class Builder {
         lateinit var transactionIconStyle: TransactionIconStyle
         lateinit var pendingTransactionIconStyle: TransactionIconStyle
         lateinit var transactionIconMerchantLogoStyle: TransactionIconStyle

        /**
         * Throws UninitializedPropertyAccessException if any of the three styles was not set
         * first.
         */
        fun build() = TransactionsStyleConfigurationsContainer(
            transactionIconStyle,
            pendingTransactionIconStyle,
            transactionIconMerchantLogoStyle
        )
    }
}
