/*
 * Holds a non-empty list of card option providers built through a fluent Builder. The Builder
 * keeps one mutable list that both setters overwrite, and build checks it only when called.
 */
package com.galdalor.android.identity

data class CardOptionsV2  private constructor (
    val cardOptions: List<CardOptionsProvider2>
) {
    class Builder {
        private var cardOptions: List<CardOptionsProvider2> = listOf()

        fun getCardOptions(): List<CardOptionsProvider2> {
            return cardOptions
        }

        fun setCardOptions(cardOptions: List<CardOptionsProvider2>): Builder {
            this.cardOptions = cardOptions
            return this
        }

        /**
         * Does the same as setCardOptions but returns nothing, so it cannot be chained.
         */
        fun replaceCardOptions(cardOptions: List<CardOptionsProvider2>) {
            this.cardOptions = cardOptions
        }

        fun build(): CardOptionsV2 {
            if (cardOptions.isEmpty()) {
                // Any empty list, whether the default or one set explicitly, fails here with a
                // RuntimeException.
                throw RuntimeException("$cardOptions cannot be empty")
            }
            return CardOptionsV2(cardOptions)
        }
    }
}
