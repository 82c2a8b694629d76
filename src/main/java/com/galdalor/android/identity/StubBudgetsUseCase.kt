package com.galdalor.android.identity

import java.time.LocalDate

/**
 * The default budgets use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubBudgetsUseCase : BudgetsUseCase {
    /** No budget is found: the category details screen offers to create one. */
    override suspend fun getBudgetsContribution(period: LocalDate, categoryId: Int): List<BudgetItem> =
        emptyList<BudgetItem>().also { cancelled() }

    /** No budget is removed: the category details screen shows its remove error. */
    override suspend fun deleteBudgetTemplate(budgetCategoryTemplateId: Int): Boolean = false.also { cancelled() }

    override suspend fun removeContribution(budgetId: String): Boolean = false.also { cancelled() }

    /** No budget is created: the set amount screen shows its create error. */
    override suspend fun createBudget(params: CreateBudgetPostRequestParams): BudgetItem? = null

    /** No budget is stored: the edit screen shows its update error. */
    override suspend fun updateBudget(limit: LimitFlow): ExitParams? = null

    private fun cancelled(): ApiResult2 = UseCaseRegistry.cancelledResult(StubBudgetsUseCase::class.java)
}
