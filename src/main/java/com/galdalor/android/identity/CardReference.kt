package com.galdalor.android.identity

/**
 * Every reference carries a card reference id; Extended also carries the user authorization.
 */
public sealed class CardReference(public open val cardReferenceId: String) {

    /**
     * A card reference made of the card reference id only.
     */
    public data class Short(override val cardReferenceId: String): CardReference(cardReferenceId)

    /**
     * A card reference made of the card reference id and the user authorization.
     */
    public data class Extended(
        override val cardReferenceId: String,
        public val userAuthorization: String
    ): CardReference(cardReferenceId)
}
