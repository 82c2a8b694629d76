package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.authentication.login.LoginScreenRouter
import impl.sdk.android.identity.journey.authentication.login.DefaultLoginScreenRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object LoginScreenRouterDefinition : (Scope, DefinitionParameters) -> LoginScreenRouter {
    // A registered router wins; otherwise fall back to the default one built from the second parameter.
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginScreenRouter = scope
        .getOrNull<LoginScreenRouter> {
            // Index 0, a nullable scope supplier, is forwarded to a registered router; index 1 is
            // read only when none is registered.
            parametersOf(parameters.get<Function0<AuthenticationJourneyScope>?>(0))
        }
        ?: DefaultLoginScreenRouter(parameters.get(1))
}
