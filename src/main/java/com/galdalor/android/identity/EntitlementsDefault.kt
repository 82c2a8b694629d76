package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object EntitlementsDefault : BinaryFunction<Scope, ParametersHolder, CacheInterceptor> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CacheInterceptor {
        return UseCaseRegistry.entitlementsUseCase
    }
}
