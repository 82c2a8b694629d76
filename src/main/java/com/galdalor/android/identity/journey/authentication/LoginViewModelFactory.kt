/*
 * Creates the login view model from the identity auth client, the storage component and the
 * authentication use case, each resolved by explicit type from the Koin scope; definition
 * parameters are ignored.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.journey.authentication.login.LoginViewModel
import com.galdalor.android.plugins.storage.StorageComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelFactory : (Scope, DefinitionParameters) -> LoginViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LoginViewModel(
        identityAuthClient = scope.get<BBIdentityAuthClient>(),
        storageComponent = scope.get<StorageComponent>(),
        sessionOperations = scope.get<AuthenticationUseCase>(),
    )
}
