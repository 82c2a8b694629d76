/*
 * Creates the identity navigation observer from the navigation event emitter in the Koin scope;
 * definition parameters are not read.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.retail.journey.NavigationEventEmitter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IdentityNavigationObserverFactory : (Scope, DefinitionParameters) -> IdentityNavigationObserver {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = IdentityNavigationObserver(
        navigationEventEmitter = scope.get<NavigationEventEmitter>(),
    )
}
