package com.galdalor.android.identity

/**
 * Configuration holding the Idemia issuer id.
 *
 * @property issuerId the Idemia issuer id.
 */
class IdemiaIssuerConfig private constructor(
    val issuerId: String
) {

    /**
     * Call setIssuerId before build; build throws IllegalArgumentException via requireNotNull if
     * the id was never set.
     */
    class Builder {

        /**
         * The Idemia issuer id, or null while not set.
         */
        var issuerId: String? = null
            /**
             * The private setter means the id can only be changed through setIssuerId.
             */
            private set

        /**
         * Sets the Idemia issuer id.
         */
        fun setIssuerId(idemiaIssuerId: String) = apply {
            issuerId = idemiaIssuerId
        }

        /**
         * Builds a new [IdemiaIssuerConfig]; the issuer id must have been set.
         */
        fun build() = IdemiaIssuerConfig(
            issuerId = requireNotNull(issuerId)
        )
    }
}
