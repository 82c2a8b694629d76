/*
 * Declares the callback a screen uses to hand a picked transaction onward for navigation.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.navigation

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionItem

interface TransactionsRouter {

    fun onTransactionSelected(transactionItem: TransactionItem)
}
