package com.galdalor.android.identity

/**
 * Builds the row shown for one pocket transaction (TransactionViewHolder calls it on every bind).
 */
fun interface TransactionRowItemProvider {
    fun createRowItem(configuration: PocketsJourneyConfiguration, transaction: TransactionItem3): TransactionRowItem
}

object TransactionRowItemProviders {
    /** Counterparty (or description) title, credit/debit text and icon, signed amount. */
    @JvmField
    val DEFAULT: TransactionRowItemProvider = TransactionRowItemProvider { configuration, transaction ->
        TransactionRowItemFactory.create(TransactionRowItemBinder(transaction, configuration))
    }
}
