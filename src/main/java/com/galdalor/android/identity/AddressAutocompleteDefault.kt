package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object AddressAutocompleteDefault : BinaryFunction<Scope, ParametersHolder, AddressSearchService> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AddressSearchService {
        return UseCaseRegistry.addressAutocompleteUseCase
    }
}
