/*
 * Koin definition that builds a SessionDetailsViewEventEmitter. Its two dependencies are each
 * resolved by type from the given scope, and no definition parameter is read.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.oob_authentication.SessionDetailsViewEventEmitter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SessionDetailsViewEventEmitterDefinition : (Scope, DefinitionParameters) -> SessionDetailsViewEventEmitter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SessionDetailsViewEventEmitter =
        SessionDetailsViewEventEmitter(
            scope.get(),
            scope.get()
        )
}
