/*
 * Builder default for the identityManagement slot: returns UseCaseRegistry.getContentSource() as a
 * ContentSource2, ignoring scope and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public object IdentityManagementDefault : Function2<Scope, DefinitionParameters, ContentSource2> {

    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): ContentSource2 {
        return UseCaseRegistry.getContentSource()
    }
}
