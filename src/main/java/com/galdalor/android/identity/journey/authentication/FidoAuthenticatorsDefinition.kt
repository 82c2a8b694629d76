/*
 * Koin definition for the list of FIDO authenticators. It delegates entirely to
 * createFidoAuthenticators and ignores the scope and the parameters.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.fido.BBFidoAuthenticator
import com.galdalor.android.identity.IdentityAuthUtilsKt.createFidoAuthenticators
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FidoAuthenticatorsDefinition :
    (Scope, DefinitionParameters) -> List<@JvmSuppressWildcards BBFidoAuthenticator<*>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): List<@JvmSuppressWildcards BBFidoAuthenticator<*>> =
        createFidoAuthenticators()
}
