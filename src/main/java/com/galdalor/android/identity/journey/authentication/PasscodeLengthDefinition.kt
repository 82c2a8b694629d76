/*
 * Koin definition for the passcode length as an Int. It reads passcodeLength from the scoped
 * AuthenticationConfiguration and resolves it with the Application from the scope.
 */
package com.galdalor.android.identity.journey.authentication

import android.app.Application
import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasscodeLengthDefinition : (Scope, DefinitionParameters) -> Int {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Int =
        scope.get<AuthenticationConfiguration>()
            .passcodeLength
            .resolve(scope.get<Application>())
}
