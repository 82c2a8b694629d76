/*
 * Builder default for the paymentAccounts slot: returns the PaymentAccountsUseCase that
 * UseCaseRegistry supplies, without reading the Koin scope or the definition parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase

public object PaymentAccountsDefault : Function2<Scope, DefinitionParameters, PaymentAccountsUseCase> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): PaymentAccountsUseCase {
        return UseCaseRegistry.getPaymentAccountsUseCase()
    }
}
