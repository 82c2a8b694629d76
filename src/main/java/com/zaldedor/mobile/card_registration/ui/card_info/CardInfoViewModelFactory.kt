package com.zaldedor.mobile.card_registration.ui.card_info

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import registration.CardRegistrationViewModel

internal object CardInfoViewModelFactory : (Scope, DefinitionParameters) -> CardRegistrationViewModel {
    /**
     * Builds the view model with its use case taken from the Koin scope. The definition parameters
     * are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardRegistrationViewModel {

        return CardRegistrationViewModel(
            useCase = scope.get()
        )
    }
}
