/*
 * Builder default for the pocketsPayments slot: returns the PaymentFetcher from UseCaseRegistry
 * and ignores scope and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public object PocketsPaymentsDefault : Function2<Scope, DefinitionParameters, PaymentFetcher> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): PaymentFetcher {
        return UseCaseRegistry.getPaymentFetcher()
    }
}
