package com.galdalor.android.identity

/**
 * What the edit budget amount screen exits with once the budgets use case has stored the new
 * limit: the budget as it now stands.
 */
data class ExitParams(val budgetItem: BudgetItem)
