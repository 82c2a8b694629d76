package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object CardsUserManagerDefault : BinaryFunction<Scope, ParametersHolder, CardDetailsSource> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CardDetailsSource {
        return UseCaseRegistry.cardsUserManagerUseCase
    }
}
