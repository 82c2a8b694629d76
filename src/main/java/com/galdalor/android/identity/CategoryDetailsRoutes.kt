package com.galdalor.android.identity

/** The category details screen's route to a new budget of its category: the set budget amount screen. */
fun interface InsightsNavigator {
    fun onExit(params: CategoryDetailsExitParams)
}

/** The category details screen's route to a change of its budget's limit: the edit budget amount screen. */
fun interface ReportNavigator {
    fun onExit(params: EditBudgetAmountScreenEntryParams)
}
