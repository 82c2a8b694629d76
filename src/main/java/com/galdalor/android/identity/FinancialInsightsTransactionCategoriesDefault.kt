/*
 * Builder default for the financialInsightsTransactionCategories slot: returns
 * UseCaseRegistry.getActionHandler() as a CategoryActionHandler, ignoring scope and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public object FinancialInsightsTransactionCategoriesDefault : Function2<Scope, DefinitionParameters, CategoryActionHandler> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): CategoryActionHandler {
        return UseCaseRegistry.getActionHandler()
    }
}
