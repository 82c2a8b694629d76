package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object PocketsPaymentsDefault : BinaryFunction<Scope, ParametersHolder, PaymentFetcher> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PaymentFetcher {
        return UseCaseRegistry.pocketsPaymentsUseCase
    }
}
