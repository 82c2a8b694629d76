package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object AccountsDefault : BinaryFunction<Scope, ParametersHolder, AccountsUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AccountsUseCase {
        return UseCaseRegistry.accountsUseCase
    }
}
