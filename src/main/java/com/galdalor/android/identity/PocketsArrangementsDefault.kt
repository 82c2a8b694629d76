package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object PocketsArrangementsDefault : BinaryFunction<Scope, ParametersHolder, LogFormatter> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): LogFormatter {
        return UseCaseRegistry.pocketsArrangementsUseCase
    }
}
