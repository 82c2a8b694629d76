/*
 * Koin definition that builds a BiometricViewEventEmitter on each invoke. Both constructor
 * arguments are looked up by type in the given scope, and the definition parameters are ignored.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BiometricViewEventEmitterDefinition : (Scope, DefinitionParameters) -> BiometricViewEventEmitter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BiometricViewEventEmitter =
        BiometricViewEventEmitter(
            scope.get(),
            scope.get(),
        )
}
