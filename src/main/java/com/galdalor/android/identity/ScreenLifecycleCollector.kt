package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.retail.journey.financialinsights.budget.editamount.EditBudgetAmountScreen

/**
 * Runs the screen's collection each time the screen reaches the STARTED state.
 */
suspend fun EditBudgetAmountScreen.collectScreenLifecycle() {
    // Suspends until the lifecycle is destroyed, and restarts the collector each time the state
    // returns to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED, EditBudgetAmountStateCollector(this, null))
}
