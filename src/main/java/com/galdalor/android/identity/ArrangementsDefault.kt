package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object ArrangementsDefault : BinaryFunction<Scope, ParametersHolder, SuspendingDataSource> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SuspendingDataSource {
        return UseCaseRegistry.arrangementsUseCase
    }
}
