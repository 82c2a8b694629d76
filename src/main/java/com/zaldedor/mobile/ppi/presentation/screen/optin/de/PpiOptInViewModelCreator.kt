/*
 * Koin factory that builds the opt-in view model from three scope lookups.
 */
package com.zaldedor.mobile.ppi.presentation.screen.optin.de

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PpiOptInViewModelCreator : (Scope, DefinitionParameters) -> PpiOptInViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): PpiOptInViewModel {
        // Each get() resolves by the constructor parameter's type: the links use case, the
        // acceptance email use case, then the subscription processor.
        return PpiOptInViewModel(scope.get(), scope.get(), scope.get())
    }
}
