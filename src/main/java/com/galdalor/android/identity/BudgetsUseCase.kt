package com.galdalor.android.identity

import java.time.LocalDate

/**
 * The financial insights budgets use case (JourneyDependencies.financialInsightsBudgets): reads the budget of a
 * category and stores or removes it, creates a budget or sets a budget's new limit.
 */
interface BudgetsUseCase {
    /** The budget of the category in the month of [period] (none: an empty list). */
    suspend fun getBudgetsContribution(period: LocalDate, categoryId: Int): List<BudgetItem>

    /** Removes the category's budget from this month on; true when it was removed. */
    suspend fun deleteBudgetTemplate(budgetCategoryTemplateId: Int): Boolean

    /** Removes the budget of one month only; true when it was removed. */
    suspend fun removeContribution(budgetId: String): Boolean

    /** Creates a budget for a category with a limit; the budget created, or null when it was not created. */
    suspend fun createBudget(params: CreateBudgetPostRequestParams): BudgetItem?

    /** Stores the budget's new limit; the budget as it then stands, or null when it was not stored. */
    suspend fun updateBudget(limit: LimitFlow): ExitParams?
}
