package com.galdalor.android.identity

/**
 * Clears a card data image that the details screen showed.
 */
interface CardSecureDisplayUseCase {
    fun execute(cardDataImage: CardDataImage): Outcome

    sealed class Outcome {
        object Success : Outcome()
        object Error : Outcome()
    }
}
