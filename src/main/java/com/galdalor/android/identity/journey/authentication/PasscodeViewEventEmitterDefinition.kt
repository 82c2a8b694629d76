/*
 * Koin definition that creates a PasscodeViewEventEmitter on every invoke. Both constructor
 * arguments are taken from the scope by type, and the definition parameters play no part.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasscodeViewEventEmitterDefinition : (Scope, DefinitionParameters) -> PasscodeViewEventEmitter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PasscodeViewEventEmitter =
        PasscodeViewEventEmitter(
            scope.get(),
            scope.get(),
        )
}
