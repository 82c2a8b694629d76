package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object FinancialInsightsBudgetsDefault : BinaryFunction<Scope, ParametersHolder, BudgetsUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): BudgetsUseCase {
        return UseCaseRegistry.financialInsightsBudgetsUseCase
    }
}
