/*
 * Holds three transaction icon style configurations; the private constructor means instances come
 * only from Builder.
 */
package com.galdalor.android.identity

data class TransactionsStyleConfigurationsContainer private constructor(
    val transactionIconStyle: TransactionIconStyleConfiguration,
    val pendingTransactionIconStyle: TransactionIconStyleConfiguration,
    val transactionIconMerchantLogoStyle: TransactionIconStyleConfiguration
) {
     class Builder {
         lateinit var transactionIconStyle: TransactionIconStyleConfiguration
         lateinit var pendingTransactionIconStyle: TransactionIconStyleConfiguration
         lateinit var transactionIconMerchantLogoStyle: TransactionIconStyleConfiguration

        /**
         * Every lateinit property must be assigned before this call, or reading it throws
         * UninitializedPropertyAccessException.
         */
        fun build() = TransactionsStyleConfigurationsContainer(
            transactionIconStyle,
            pendingTransactionIconStyle,
            transactionIconMerchantLogoStyle
        )
    }
}
