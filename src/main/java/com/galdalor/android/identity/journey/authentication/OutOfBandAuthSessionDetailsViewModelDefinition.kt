/*
 * Koin definition that builds an OutOfBandAuthSessionDetailsViewModel on each invoke. Both
 * constructor arguments are fetched from the scope by their declared types, and the definition
 * parameters are not read.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OutOfBandAuthSessionDetailsViewModelDefinition : (Scope, DefinitionParameters) -> OutOfBandAuthSessionDetailsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OutOfBandAuthSessionDetailsViewModel =
        OutOfBandAuthSessionDetailsViewModel(
            scope.get(),
            scope.get()
        )
}
