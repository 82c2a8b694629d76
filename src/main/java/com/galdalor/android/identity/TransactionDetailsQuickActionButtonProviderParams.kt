package com.galdalor.android.identity

/**
 * Parameters holding a transaction item and a configuration.
 *
 * @property transactionItem A model representing the Transaction item.
 * @property configuration The configuration of the Accounts And Transactions Journey.
 *
 */
class TransactionDetailsQuickActionButtonProviderParams private constructor(
    val transactionItem: TransactionItem,
    val configuration: AccountsAndTransactionsConfiguration
) {

    /**
     * Builder class used to construct a [TransactionDetailsQuickActionButtonProviderParams] object.
     */
    class Builder {

        /**
         * The transaction details of the transaction.
         */
        lateinit var transactionItem: TransactionItem

        /**
         * The configuration of the Accounts And Transactions Journey.
         */
        lateinit var configuration: AccountsAndTransactionsConfiguration

        /**
         * Builds a new [TransactionDetailsQuickActionButtonProviderParams] object with the values of this [Builder].
         *
         * @return A new [TransactionDetailsQuickActionButtonProviderParams] object.
         */
        fun build() = TransactionDetailsQuickActionButtonProviderParams(transactionItem, configuration)
    }

    /**
     * Both properties must match, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionDetailsQuickActionButtonProviderParams) return false

        if (transactionItem != other.transactionItem) return false
        if (configuration != other.configuration) return false

        return true
    }

    /**
     * Combines both properties, so objects that are equal under equals always share a hash code.
     */
    override fun hashCode(): Int {
        var result = transactionItem.hashCode()
        // Standard multiplier of 31: with hashes 2 and 5 the result is 31 * 2 + 5 = 67.
        result = 31 * result + configuration.hashCode()
        return result
    }

    /**
     * Both properties are printed with their own toString output.
     */
    override fun toString(): String {
        return "TransactionDetailsQuickActionButtonProviderParams(" +
                "transactionItem=$transactionItem, " +
                "configuration=$configuration)"
    }
}
