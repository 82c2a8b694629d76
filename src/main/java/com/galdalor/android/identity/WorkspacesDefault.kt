package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object WorkspacesDefault : BinaryFunction<Scope, ParametersHolder, DataRepository> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): DataRepository {
        return UseCaseRegistry.workspacesUseCase
    }
}
