/*
 * Value object holding excluded payment party type combinations plus two type collections, one for
 * allowed from parties and one for allowed to parties. Instances come only from Builder, whose
 * public vars can be set directly or through the chainable with functions. build passes the
 * current values to the private constructor, and equality and hashing compare all three values.
 */
package com.galdalor.android.identity

public class PaymentPartyFilterConfiguration private constructor(
    public val excludedPaymentPartyTypeTypeCombinations: PaymentPartyTypeCombinations,
    public val allowedFromPaymentPartytypes: PaymentPartyTypeCollection,
    public val allowedToPaymentPartytypes: PaymentPartyTypeCollection,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentPartyFilterConfiguration) return false

        if (excludedPaymentPartyTypeTypeCombinations != other.excludedPaymentPartyTypeTypeCombinations) return false
        if (allowedFromPaymentPartytypes != other.allowedFromPaymentPartytypes) return false
        if (allowedToPaymentPartytypes != other.allowedToPaymentPartytypes) return false
        return true
    }

    public override fun hashCode(): Int {
        // Combines the three values in declaration order with the 31 multiplier, matching the
        // fields that equals compares.
        var result = excludedPaymentPartyTypeTypeCombinations.hashCode()
        result = 31 * result + allowedFromPaymentPartytypes.hashCode()
        result = 31 * result + allowedToPaymentPartytypes.hashCode()
        return result
    }

    public override fun toString(): String =
        "PaymentPartyFilterConfiguration(" +
                "excludedPaymentPartyTypeTypeCombinations=$excludedPaymentPartyTypeTypeCombinations, " +
                "allowedFromPaymentPartytypes=$allowedFromPaymentPartytypes, " +
                "allowedToPaymentPartytypes=$allowedToPaymentPartytypes" +
                ")"

    public class Builder {
        /**
         * Each field starts as its type invoked with an empty lambda, so build works without any
         * with call.
         */
        public var excludedPaymentPartyTypeTypeCombinations: PaymentPartyTypeCombinations =
            PaymentPartyTypeCombinations {}
        public var allowedFromPaymentPartytypes: PaymentPartyTypeCollection =
            PaymentPartyTypeCollection {}
        public var allowedToPaymentPartytypes: PaymentPartyTypeCollection =
            PaymentPartyTypeCollection {}

        /**
         * Returns the same builder so calls chain; for example,
         * Builder().withAllowedFromPaymentPartyTypes(a).build() keeps the default excluded
         * combinations and allowed to types.
         */
        public fun withExcludedPaymentPartyTypeCombinations(
            excludedPaymentPartyTypeTypeCombinations: PaymentPartyTypeCombinations,
        ): Builder {
            this.excludedPaymentPartyTypeTypeCombinations = excludedPaymentPartyTypeTypeCombinations
            return this
        }

        public fun withAllowedFromPaymentPartyTypes(
            allowedFromPaymentPartytypes: PaymentPartyTypeCollection,
        ): Builder {
            this.allowedFromPaymentPartytypes = allowedFromPaymentPartytypes
            return this
        }

        public fun withAllowedToPaymentPartyTypes(
            allowedToPaymentPartytypes: PaymentPartyTypeCollection,
        ): Builder {
            this.allowedToPaymentPartytypes = allowedToPaymentPartytypes
            return this
        }

        /**
         * The builder keeps its values after build, so later changes affect only the next build,
         * not a configuration already built.
         */
        public fun build(): PaymentPartyFilterConfiguration =
            PaymentPartyFilterConfiguration(
                this.excludedPaymentPartyTypeTypeCombinations,
                this.allowedFromPaymentPartytypes,
                this.allowedToPaymentPartytypes,

                )
    }
}
