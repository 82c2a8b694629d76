/*
 * Creates PaymentPartyByIdParams only through the nested Builder, since the constructor is
 * private: call identifier, then build.
 */
package com.galdalor.android.retail.journey.payments.model

import dev.drewhamilton.extracare.DataApi

/**
 * Fetch [PaymentParty] by given ID.
 */
@DataApi
data class PaymentPartyByIdParams private constructor(
    val identifier: String,
) {
    class Builder {

        private var identifier: String? = null

        /**
         * Sets the ID of the Payment Party.
         */
        fun identifier(identifier: String): Builder = apply { this.identifier = identifier }

        fun build(): PaymentPartyByIdParams {
            // Copying the mutable property into a local val lets the check below smart-cast it to
            // non-null String.
            val identifier = this.identifier

            // Throws IllegalStateException if identifier was never set, is empty, or is whitespace
            // only, such as "  ".
            check(identifier != null && !identifier.isBlank()) {
                "An identifier is required to fetch payment party details."
            }

            return PaymentPartyByIdParams(identifier = identifier)
        }
    }
}
