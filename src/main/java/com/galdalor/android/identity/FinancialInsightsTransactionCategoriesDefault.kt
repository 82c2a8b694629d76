package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object FinancialInsightsTransactionCategoriesDefault : BinaryFunction<Scope, ParametersHolder, ActionHandler> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ActionHandler {
        return UseCaseRegistry.financialInsightsTransactionCategoriesUseCase
    }
}
