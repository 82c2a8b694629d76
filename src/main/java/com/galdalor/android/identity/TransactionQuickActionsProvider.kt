package com.galdalor.android.identity

/**
 * Quick actions of the transaction details screen. No file reads them yet, so the type has no
 * members; the name QuickActionsProvider is taken by the parent-loan bottom sheet's lambda.
 */
interface TransactionQuickActionsProvider

/** The default: no quick actions are shown. */
object NoTransactionQuickActions : TransactionQuickActionsProvider
