/*
 * Koin definition for the list of general authenticators. It delegates to createAuthenticators and
 * uses neither the scope nor the definition parameters.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.BBAuthenticator
import com.galdalor.android.identity.IdentityAuthUtilsKt.createAuthenticators
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneralAuthenticatorsDefinition :
    (Scope, DefinitionParameters) -> List<@JvmSuppressWildcards BBAuthenticator<*, *, *>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): List<@JvmSuppressWildcards BBAuthenticator<*, *, *>> =
        createAuthenticators()
}
