package com.galdalor.android.identity

/**
 * Model for payment card content
 *
 * @property id card identifier
 * @property front data for front of the card
 * @property back data for back of the card
 */
class PaymentCardContent private constructor(
    val id: String,
    val front: PaymentCardFront,
    val back: PaymentCardBack,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCardContent) return false
        return id == other.id &&
            front == other.front &&
            back == other.back
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + front.hashCode()
        result = 31 * result + back.hashCode()
        return result
    }

    override fun toString(): String = "PaymentCardContent(id=$id, front=$front, back=$back)"

    /**
     * Builder for card content
     *
     * @param card card item
     */
    class Builder(card: CardItem2) {
        /**
         * Fixed from the card passed to the builder and cannot be changed afterwards.
         */
        private var id: String = card.id
        /**
         * There is no default; build throws IllegalArgumentException if this is still null.
         */
        var front: PaymentCardFront? = null
        /**
         * The default back has an empty configuration body.
         */
        var back: PaymentCardBack = PaymentCardBack {}

        /**
         * Builds [PaymentCardContent]
         */
        fun build(): PaymentCardContent = PaymentCardContent(
            id = id,
            front = requireNotNull(front),
            back = back
        )
    }
}
