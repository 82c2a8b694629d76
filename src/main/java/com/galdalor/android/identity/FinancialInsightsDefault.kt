package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object FinancialInsightsDefault : BinaryFunction<Scope, ParametersHolder, IncomeExpenseAnalyzerUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): IncomeExpenseAnalyzerUseCase {
        return UseCaseRegistry.financialInsightsUseCase
    }
}
