package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object NotificationsDefault : BinaryFunction<Scope, ParametersHolder, PaymentDetailProvider> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PaymentDetailProvider {
        return UseCaseRegistry.notificationsUseCase
    }
}
