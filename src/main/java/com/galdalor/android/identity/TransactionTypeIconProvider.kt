package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.BillingStatus
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The icon of a transaction that has no merchant logo (TransactionItemImageLoader's fallback): the pending icon for a
 * pending one, else its category's icon, else its type's, else the credit or debit icon. Nothing is emitted when the
 * icon resolves to no drawable.
 */
internal class TransactionTypeIconProvider(private val configuration: TransactionsConfig) : CoroutineFlowFactory {

    override fun create(transactionItem: TransactionItem, context: Context): Flow<Drawable> = flow {
        val icon = if (transactionItem.billingStatus == BillingStatus.PENDING) {
            configuration.pendingTransactionIcon
        } else {
            transactionItem.category?.let { configuration.transactionCategoryIcon[it] }
                ?: configuration.transactionTypeIcon[transactionItem.type]
                ?: if (transactionItem.creditDebitIndicator == CreditDebitIndicatorItem.CREDIT) {
                    configuration.creditTransactionIcon
                } else {
                    configuration.debitTransactionIcon
                }
        }
        icon.loadDrawable(context)?.let { emit(it) }
    }
}
