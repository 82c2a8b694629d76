package com.galdalor.android.identity

/**
 * The create budget success screen's route out: it gets the created budget when the screen is left (its button,
 * toolbar icon or back).
 */
fun interface CreateBudgetSuccessListener {
    fun onResult(exitParams: CreateBudgetSuccessExitParams)
}

/** The create budget success screen's exit: the budget that was created. */
data class CreateBudgetSuccessExitParams(val budget: BudgetItem)
