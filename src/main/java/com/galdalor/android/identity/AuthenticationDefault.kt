/*
 * Builder default for the authentication slot: returns the AuthenticationUseCase held by
 * UseCaseRegistry, so changing the Koin scope or the definition parameters does not change what it
 * yields.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase

public object AuthenticationDefault : Function2<Scope, DefinitionParameters, AuthenticationUseCase> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): AuthenticationUseCase {
        return UseCaseRegistry.getAuthenticationUseCase()
    }
}
