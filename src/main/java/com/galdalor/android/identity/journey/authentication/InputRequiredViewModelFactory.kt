/*
 * Builds the input-required view model from a context worker, a view emitter and the
 * authentication configuration.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InputRequiredViewModelFactory : (Scope, DefinitionParameters) -> InputRequiredViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InputRequiredViewModel {
        // Each argument's type is inferred from the constructor signature, so each of the three
        // needs a matching Koin definition in scope.
        return InputRequiredViewModel(
            contextWorker = scope.get(),
            viewEmitter = scope.get(),
            authenticationConfiguration = scope.get(),
        )
    }
}
