/*
 * Koin definition for IdentitySessionObserver. The first argument comes from the scope by type.
 * The second is the first definition parameter, which the caller must pass.
 */
package com.galdalor.android.identity.journey.authentication

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IdentitySessionObserverDefinition : (Scope, DefinitionParameters) -> IdentitySessionObserver {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IdentitySessionObserver =
        IdentitySessionObserver(
            scope.get(),
            parameters[0]
        )
}
