package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object FeatureFilterDefault : BinaryFunction<Scope, ParametersHolder, EntitlementsService> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): EntitlementsService {
        return UseCaseRegistry.featureFilterUseCase
    }
}
