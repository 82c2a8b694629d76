/*
 * Creates the username view model from storage, session operations, navigation emitter,
 * authentication configuration and navigation listener, all taken from the Koin scope.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.authentication.username.UsernameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UsernameViewModelFactory : (Scope, DefinitionParameters) -> UsernameViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = UsernameViewModel(
        storageComponent = scope.get(),
        sessionOperations = scope.get(),
        navigationEventEmitter = scope.get(),
        usernameScreen = scope.get<AuthenticationConfiguration>().usernameScreen,
        authenticationConfiguration = scope.get(),
        identityNavigationListener = scope.get(),
    )
}
