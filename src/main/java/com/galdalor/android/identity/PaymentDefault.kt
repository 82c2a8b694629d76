/*
 * Builder default for the payment slot: returns UseCaseRegistry's PaymentUseCase, and the Koin
 * scope and definition parameters passed in are ignored.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import com.galdalor.android.retail.journey.payments.PaymentUseCase

public object PaymentDefault : Function2<Scope, DefinitionParameters, PaymentUseCase> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): PaymentUseCase {
        return UseCaseRegistry.getPaymentUseCase()
    }
}
