/*
 * Parameters for a card image request, built through a mutable Builder whose front and back flags
 * default to true.
 */
package com.galdalor.android.identity

data class CardImageRequestParams private constructor(
    val size: CardSize,
    val front: Boolean,
    val back: Boolean,
    val card: CardItem2
) {
    class Builder {
        var size: CardSize? = null
        var front = true
        var back = true
        var card: CardItem2? = null

        /**
         * This throws IllegalArgumentException when size or card was never set. Front and back
         * need no check because they are non-null booleans.
         */
        fun build() = CardImageRequestParams(
            size = this.size ?: throw IllegalArgumentException("CardImageRequestParams.size cannot be null"),
            front = this.front,
            back = this.back,
            card = this.card ?: throw IllegalArgumentException("CardImageRequestParams.card cannot be null")
        )
    }
}
