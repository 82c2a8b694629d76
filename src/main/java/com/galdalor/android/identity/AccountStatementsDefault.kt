package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object AccountStatementsDefault : BinaryFunction<Scope, ParametersHolder, PaymentTileProvider> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PaymentTileProvider {
        return UseCaseRegistry.accountStatementsUseCase
    }
}
