package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object PaymentAccountsDefault : BinaryFunction<Scope, ParametersHolder, PaymentAccountsUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PaymentAccountsUseCase {
        return UseCaseRegistry.paymentAccountsUseCase
    }
}
