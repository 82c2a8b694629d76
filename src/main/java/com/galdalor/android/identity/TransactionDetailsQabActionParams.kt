package com.galdalor.android.identity

/**
 * Parameters of a transaction details QAB action.
 *
 * @property configuration The [AccountsAndTransactionsConfiguration] instance that is being used to configure the journey.
 * @property transactionItem The [TransactionItem] the action refers to.
 */
public data class TransactionDetailsQabActionParams private constructor(
    public val configuration: AccountsAndTransactionsConfiguration,
    public val transactionItem: TransactionItem
) {
    /**
     * The builder for [TransactionDetailsQabActionParams].
     */
    public class Builder {
        public lateinit var configuration: AccountsAndTransactionsConfiguration

        public lateinit var transactionItem: TransactionItem

        /**
         * Returns an [TransactionDetailsQabActionParams] from the contents of this [Builder].
         */
        public fun build(): TransactionDetailsQabActionParams {
            // Both properties are lateinit, so building before setting either one throws
            // UninitializedPropertyAccessException.
            return TransactionDetailsQabActionParams(
                configuration,
                transactionItem,
            )
        }
    }
}
