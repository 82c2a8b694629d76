package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object TransactionsDefault : BinaryFunction<Scope, ParametersHolder, AccountsRepository> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AccountsRepository {
        return UseCaseRegistry.transactionsUseCase
    }
}
