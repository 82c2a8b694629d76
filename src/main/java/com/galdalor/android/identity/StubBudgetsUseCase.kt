package com.galdalor.android.identity

/**
 * The default budgets use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubBudgetsUseCase : BudgetsUseCase {
    override suspend fun getBudgetsContribution(period: String, categoryId: String): Any = cancelled()

    override suspend fun upsertBudgetTemplate(budgetCategoryTemplateId: String, amount: Any?): Any = cancelled()

    override suspend fun deleteBudgetTemplate(budgetCategoryTemplateId: String): Any = cancelled()

    override suspend fun removeContribution(href: String): Any = cancelled()

    /** No budget is created: the set amount screen shows its create error. */
    override suspend fun createBudget(params: CreateBudgetPostRequestParams): BudgetItem? = null

    /** No budget is stored: the edit screen shows its update error. */
    override suspend fun updateBudget(limit: LimitFlow): ExitParams? = null

    private fun cancelled(): ApiResult2 = UseCaseRegistry.cancelledResult(StubBudgetsUseCase::class.java)
}
