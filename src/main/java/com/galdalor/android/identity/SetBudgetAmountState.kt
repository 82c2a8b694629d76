package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import java.util.Currency

/** What the set budget amount screen shows: the category and the amount's title and currency, an amount refused, or the budget being created. */
sealed class SetBudgetAmountState {
    data class Content(val text: DeferredText, val icon: IconResource, val title: DeferredText, val currency: Currency) : SetBudgetAmountState()

    data class Error(val error: DeferredText) : SetBudgetAmountState()

    object Loading : SetBudgetAmountState()
}

/** The category a budget is created for, as the category details screen hands it on (its create budget exit). */
typealias SetBudgetAmountArgs = CategoryDetailsExitParams

/** Takes the journey on once the budget is created (to the create budget success screen). */
fun interface SetBudgetAmountPresenter {
    fun onAmountSaved(params: SetBudgetAmountParams)
}

/** Tells the journey's other screens that a budget was created (the insights screen then shows its budgets anew). */
fun interface SetBudgetAmountSharedState {
    fun onAmountSaved(params: SetBudgetAmountParams)
}
