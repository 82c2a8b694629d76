package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object AuthenticationDefault : BinaryFunction<Scope, ParametersHolder, AuthenticationUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AuthenticationUseCase {
        return UseCaseRegistry.authenticationUseCase
    }
}
