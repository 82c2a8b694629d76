package com.galdalor.android.identity

/**
 * Quick actions of the transaction details screen: the [ItemFactory] that builds the buttons for
 * one transaction. The name QuickActionsProvider is taken by the parent-loan bottom sheet's lambda.
 */
interface TransactionQuickActionsProvider : ItemFactory

/** The default: no quick actions are shown. */
object NoTransactionQuickActions : TransactionQuickActionsProvider {
    override fun createItems(
        quickActionButtonParams: TransactionDetailsQuickActionButtonProviderParams,
    ): List<TransactionQuickActionButtonConfiguration> = emptyList()
}
