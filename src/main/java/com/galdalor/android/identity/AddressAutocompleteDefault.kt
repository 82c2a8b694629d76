/*
 * Builder default for the addressAutocomplete slot: returns UseCaseRegistry's AddressSearchService
 * and leaves the scope and parameters unused.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public object AddressAutocompleteDefault : Function2<Scope, DefinitionParameters, AddressSearchService> {

    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): AddressSearchService {
        return UseCaseRegistry.getAddressSearchService()
    }
}
