package com.galdalor.android.identity

import java.math.BigDecimal

/**
 * A budget's new spending limit, as the edit budget amount screen hands it to the budgets use case
 * (BudgetsUseCase.updateBudget): the budget's id, the amount and the budget's currency.
 */
data class LimitFlow(val id: String, val amount: BigDecimal, val currency: String)

/** Builds the limit update that [block] gives. */
fun limitFlow(block: () -> LimitFlow): LimitFlow = block()
