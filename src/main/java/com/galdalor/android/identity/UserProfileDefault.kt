package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object UserProfileDefault : BinaryFunction<Scope, ParametersHolder, ActionUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ActionUseCase {
        return UseCaseRegistry.userProfileUseCase
    }
}
