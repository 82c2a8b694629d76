package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

import java.io.Serializable

/**
 * A transaction as the custom transaction details screen shows it (its arguments and saved state,
 * hence Serializable). Date and time come as the list shows them.
 */
class CustomTransactionItem(
    val billingStatus: CustomBillingStatus,
    val category: TransactionCategory,
    val transactionStatus: String? = null,
    val counterPartyName: String? = null,
    val description: String? = null,
    val amount: Amount? = null,
    val transactionCost: Amount? = null,
    val bankReferenceId: String? = null,
    val date: String? = null,
    val time: String? = null,
) : Serializable
