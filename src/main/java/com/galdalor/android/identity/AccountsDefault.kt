/*
 * Builder default for the accounts slot: hands back the AccountsUseCase from UseCaseRegistry, so
 * the scope and definition parameters passed in have no effect.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase

public object AccountsDefault : Function2<Scope, DefinitionParameters, AccountsUseCase> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): AccountsUseCase {
        return UseCaseRegistry.getAccountsUseCase()
    }
}
