package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object RtcDefault : BinaryFunction<Scope, ParametersHolder, PaymentEventHandler> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PaymentEventHandler {
        return UseCaseRegistry.rtcUseCase
    }
}
