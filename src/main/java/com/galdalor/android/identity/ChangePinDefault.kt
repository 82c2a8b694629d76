package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object ChangePinDefault : BinaryFunction<Scope, ParametersHolder, SessionTimer> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SessionTimer {
        return UseCaseRegistry.changePinUseCase
    }
}
