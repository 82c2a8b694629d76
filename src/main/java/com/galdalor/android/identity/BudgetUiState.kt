package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Represents the possible UI states for budget information display.
 *
 * This sealed class defines the different states that can be shown in the budget UI,
 * handling both cases where budget data is available and where it is missing.
 */
sealed class BudgetUiState {

    /**
     * Represents the empty state when no budget information is available.
     */
    object Empty : BudgetUiState()

    /**
     * Represents the content state when budget information is available.
     *
     * @property title The budget title.
     * @property icon The icon to display, if any.
     * @property period The budget period.
     * @property amount The budget amount (spent/total).
     * @property budget The budget progress card state.
     */
    data class Content(
        val title: DeferredText,
        val icon: IconResource?,
        val period: DeferredText,
        val amount: DeferredText,
        val budget: ProgressCardState,
        val showBudgetSection: Boolean,
        val showManageBudgetAction: Boolean,
    ) : BudgetUiState()
}
