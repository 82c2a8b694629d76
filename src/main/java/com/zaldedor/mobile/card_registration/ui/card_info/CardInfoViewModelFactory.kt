/*
 * Builds CardInfoScreenViewModel for Koin, fetching its cardRegistrationUseCase from the given
 * scope; the definition parameters are not used.
 */
package com.zaldedor.mobile.card_registration.ui.card_info

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardInfoViewModelFactory : (Scope, DefinitionParameters) -> CardInfoScreenViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardInfoScreenViewModel {

        return CardInfoScreenViewModel(
            cardRegistrationUseCase = scope.get()
        )
    }
}
