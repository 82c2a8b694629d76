package com.galdalor.android.identity

/**
 * The financial insights budgets use case (JourneyDependencies.financialInsightsBudgets): reads the budget of a
 * category and stores or removes it, creates a budget or sets a budget's new limit.
 */
interface BudgetsUseCase {
    suspend fun getBudgetsContribution(period: String, categoryId: String): Any

    suspend fun upsertBudgetTemplate(budgetCategoryTemplateId: String, amount: Any?): Any

    suspend fun deleteBudgetTemplate(budgetCategoryTemplateId: String): Any

    suspend fun removeContribution(href: String): Any

    /** Creates a budget for a category with a limit; the budget created, or null when it was not created. */
    suspend fun createBudget(params: CreateBudgetPostRequestParams): BudgetItem?

    /** Stores the budget's new limit; the budget as it then stands, or null when it was not stored. */
    suspend fun updateBudget(limit: LimitFlow): ExitParams?
}
