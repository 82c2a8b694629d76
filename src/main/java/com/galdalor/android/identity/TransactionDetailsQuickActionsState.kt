package com.galdalor.android.identity

/**
 * The quick actions of one transaction's details, with the parameters each action runs with.
 */
class TransactionDetailsQuickActionsState(
    val quickActions: List<TransactionQuickActionButtonConfiguration>,
    val params: TransactionDetailsQabActionParams,
)
