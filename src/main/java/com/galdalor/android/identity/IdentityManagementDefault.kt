package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object IdentityManagementDefault : BinaryFunction<Scope, ParametersHolder, ContentSource> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ContentSource {
        return UseCaseRegistry.identityManagementUseCase
    }
}
