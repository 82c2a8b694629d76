package com.galdalor.android.identity

/**
 * Quick actions for a loan combination (a parent loan, or a child loan with its parent).
 * No file reads these providers yet, so the type has no members.
 */
interface LoanCombinationQuickActionsProvider

internal object DefaultLoanCombinationQuickActionsProvider : LoanCombinationQuickActionsProvider

internal object DefaultChildLoanCombinationQuickActionsProvider : LoanCombinationQuickActionsProvider

internal fun defaultLoanCombinationQuickActionsProvider(): LoanCombinationQuickActionsProvider =
    DefaultLoanCombinationQuickActionsProvider

internal fun defaultChildLoanCombinationQuickActionsProvider(): LoanCombinationQuickActionsProvider =
    DefaultChildLoanCombinationQuickActionsProvider
