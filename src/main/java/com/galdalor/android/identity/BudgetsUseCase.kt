package com.galdalor.android.identity

/**
 * The financial insights budgets use case (JourneyDependencies.financialInsightsBudgets): reads the budget of a
 * category and stores or removes it.
 */
interface BudgetsUseCase {
    suspend fun getBudgetsContribution(period: String, categoryId: String): Any

    suspend fun upsertBudgetTemplate(budgetCategoryTemplateId: String, amount: Any?): Any

    suspend fun deleteBudgetTemplate(budgetCategoryTemplateId: String): Any

    suspend fun removeContribution(href: String): Any
}
