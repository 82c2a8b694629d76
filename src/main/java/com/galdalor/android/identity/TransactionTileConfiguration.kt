package com.galdalor.android.identity

/**
 * Configuration of the transaction tile.
 *
 * @param transactionTileErrorUiDataMapper the mapper where messages on the errors that can occur on api calls, can be configured.
 * @param showHeaderAccountName toggle if the account name of the account should be shown on the header
 * @param showHeaderAccountNumber toggle if the account number of the account should be shown on the header
 * @param instanceQualifier optional identifier for the fragment
 */
class TransactionTileConfiguration private constructor(
    val transactionTileErrorUiDataMapper: TransactionTileErrorUiDataMapper,
    val showHeaderAccountName: Boolean,
    val showHeaderAccountNumber: Boolean,
    val instanceQualifier: String?
) {

    /**
     * Compares the mapper, both header flags and the qualifier. Two tiles are equal only when all
     * four match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionTileConfiguration) return false
        return transactionTileErrorUiDataMapper == other.transactionTileErrorUiDataMapper &&
            showHeaderAccountName == other.showHeaderAccountName &&
            showHeaderAccountNumber == other.showHeaderAccountNumber &&
            instanceQualifier == other.instanceQualifier
    }

    /**
     * Uses the same fields as equals. The flags add 1231 for true or 1237 for false, and a null
     * qualifier adds 0.
     */
    override fun hashCode(): Int {
        var result = transactionTileErrorUiDataMapper.hashCode()
        result = 31 * result + showHeaderAccountName.hashCode()
        result = 31 * result + showHeaderAccountNumber.hashCode()
        result = 31 * result + (instanceQualifier?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransactionTileConfiguration(transactionTileErrorUiDataMapper=$transactionTileErrorUiDataMapper, " +
            "showHeaderAccountName=$showHeaderAccountName, showHeaderAccountNumber=$showHeaderAccountNumber, " +
            "instanceQualifier=$instanceQualifier)"
    }

    /**
     * By default the account name is shown, the account number is hidden, and there is no instance
     * qualifier.
     */
    class Builder {

        var transactionTileErrorUiDataMapper: TransactionTileErrorUiDataMapper =
            TransactionTileErrorUiDataMapper { }

        var showHeaderAccountName: Boolean = true

        var showHeaderAccountNumber: Boolean = false

        var instanceQualifier: String? = null

        /**
         * Each call returns a new configuration holding the builder's values at that moment.
         */
        fun build(): TransactionTileConfiguration {
            return TransactionTileConfiguration(
                transactionTileErrorUiDataMapper = transactionTileErrorUiDataMapper,
                showHeaderAccountName = showHeaderAccountName,
                showHeaderAccountNumber = showHeaderAccountNumber,
                instanceQualifier = instanceQualifier
            )
        }
    }
}
