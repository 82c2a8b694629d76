/*
 * Builder default for the accountStatements slot: returns UseCaseRegistry's PaymentTileProvider
 * and ignores both the scope and the definition parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public object AccountStatementsDefault : Function2<Scope, DefinitionParameters, PaymentTileProvider> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): PaymentTileProvider {
        return UseCaseRegistry.getPaymentTileProvider()
    }
}
