/*
 * Builds the identity navigation events registrar from the navigation event emitter and a
 * navigation configuration listener, both taken from the Koin scope.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.authentication.navigation.IdentityNavigationEventsRegistrar
import com.galdalor.android.retail.journey.NavigationEventEmitter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IdentityNavigationEventsRegistrarFactory : (Scope, DefinitionParameters) -> IdentityNavigationEventsRegistrar {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = IdentityNavigationEventsRegistrar(
        navigationEventEmitter = scope.get<NavigationEventEmitter>(),
        navigationConfigurationListener = scope.get()
    )
}
