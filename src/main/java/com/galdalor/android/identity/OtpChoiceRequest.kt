/*
 * An immutable value pairing a card with a replacement reason, with its own equality, hash and
 * string form. The constructor is private, so it is created only through its nested builder.
 */
package com.galdalor.android.identity

class OtpChoiceRequest private constructor(
    val card: CardItem2,
    val replaceCardReason: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtpChoiceRequest) return false
        if (card != other.card) return false
        if (replaceCardReason != other.replaceCardReason) return false
        return true
    }

    override fun hashCode(): Int {
        var result = card.hashCode()
        result = 31 * result + replaceCardReason.hashCode()
        return result
    }

    override fun toString(): String =
        "ReplaceCardParams(card=$card, replaceCardReason=$replaceCardReason)"

    internal class ReplaceCardParamsBuilder {
        var card: CardItem2? = null
        var replaceCardReason: String? = null

        /**
         * checkNotNull throws IllegalStateException if either property was never set, so both must
         * be assigned before build.
         */
        fun build(): OtpChoiceRequest {
            return OtpChoiceRequest(
                card = checkNotNull(card),
                replaceCardReason = checkNotNull(replaceCardReason)
            )
        }

    }
}
