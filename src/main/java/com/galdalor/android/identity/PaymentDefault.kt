package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.PaymentUseCase

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object PaymentDefault : BinaryFunction<Scope, ParametersHolder, PaymentUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PaymentUseCase {
        return UseCaseRegistry.paymentUseCase
    }
}
