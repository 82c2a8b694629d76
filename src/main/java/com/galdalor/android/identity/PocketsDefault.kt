package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object PocketsDefault : BinaryFunction<Scope, ParametersHolder, LogSink> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): LogSink {
        return UseCaseRegistry.pocketsUseCase
    }
}
