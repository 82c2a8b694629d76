package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object ArrangementViewsDefault : BinaryFunction<Scope, ParametersHolder, SuspendLoader> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SuspendLoader {
        return UseCaseRegistry.arrangementViewsUseCase
    }
}
