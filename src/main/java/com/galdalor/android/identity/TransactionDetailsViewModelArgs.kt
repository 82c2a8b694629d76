package com.galdalor.android.identity

/**
 * What the transaction details view model opens: a transaction id to load, or a transaction
 * already at hand (the two ways TransactionDetailsScreen's arguments are made).
 */
class TransactionDetailsViewModelArgs(
    val transactionId: String?,
    val transactionItem: TransactionItem?,
)
