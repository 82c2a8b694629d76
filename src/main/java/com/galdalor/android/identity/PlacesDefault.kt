package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object PlacesDefault : BinaryFunction<Scope, ParametersHolder, StringsProvider> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): StringsProvider {
        return UseCaseRegistry.placesUseCase
    }
}
