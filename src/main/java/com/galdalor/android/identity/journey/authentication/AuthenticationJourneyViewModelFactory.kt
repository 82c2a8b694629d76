/*
 * Builds the authentication journey view model from the scope's auth client and authentication use
 * case, plus three optional Boolean flags looked up by qualifier.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.clients.auth.AuthClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthenticationJourneyViewModelFactory : (Scope, DefinitionParameters) -> AuthenticationJourneyViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = AuthenticationJourneyViewModel(
        authClient = scope.get<AuthClient>(),
        sessionOperations = scope.get<AuthenticationUseCase>(),
        endSessionOnInit = scope.getOrNull<Boolean>(AuthenticationJourneyScopeImpl.LAUNCH_END_SESSION_FEATURE_FLAG_QUALIFIER) ?: false,
        clearPreviousAuthenticators = scope.getOrNull<Boolean>(AuthenticationJourneyScopeImpl.CLEAR_PREVIOUS_AUTHENTICATORS_FEATURE_FLAG_QUALIFIER) ?: false,
        isClearingAuthenticator = scope.getOrNull<Boolean>(AuthenticationJourneyScopeImpl.CLEAR_ACTIVATION_CODE_FEATURE_FLAG_QUALIFIER) ?: false,
    )
}
