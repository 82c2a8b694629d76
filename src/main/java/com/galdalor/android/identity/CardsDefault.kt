package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object CardsDefault : BinaryFunction<Scope, ParametersHolder, ChoiceSource> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ChoiceSource {
        return UseCaseRegistry.cardsUseCase
    }
}
