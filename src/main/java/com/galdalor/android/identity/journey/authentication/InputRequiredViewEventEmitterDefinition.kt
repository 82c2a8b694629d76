/*
 * Koin definition that creates an InputRequiredViewEventEmitter on each invoke. Both of its
 * constructor arguments are resolved by type from the current scope, and any definition parameters
 * are ignored.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewEventEmitter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InputRequiredViewEventEmitterDefinition : (Scope, DefinitionParameters) -> InputRequiredViewEventEmitter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InputRequiredViewEventEmitter =
        InputRequiredViewEventEmitter(
            scope.get(),
            scope.get(),
        )
}
