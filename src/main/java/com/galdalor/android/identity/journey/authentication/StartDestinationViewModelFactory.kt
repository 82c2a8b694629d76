/*
 * Builds the start destination view model from the identity auth client, two authenticator
 * collections, the storage component and the authentication use case.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.JourneyConfigKeys
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.journey.authentication.start.StartDestinationViewModel
import com.galdalor.android.plugins.storage.StorageComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StartDestinationViewModelFactory : (Scope, DefinitionParameters) -> StartDestinationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = StartDestinationViewModel(
        authClient = scope.get<BBIdentityAuthClient>(),
        bbFidoAuthenticators = scope.get(
            qualifier = JourneyConfigKeys.getFidoAuthenticators()
        ),
        generalAuthenticators = scope.get(
            qualifier = JourneyConfigKeys.getGeneralAuthenticators()
        ),
        credentialsStorage = scope.get<StorageComponent>(),
        useCase = scope.get<AuthenticationUseCase>(),
    )
}
