package com.galdalor.android.retail.journey.payments.filters

import dev.drewhamilton.extracare.DataApi

/**
 * A data API class defining the configuration used for a [PaymentPartyListFilter]
 * using Java-friendly constructs.
 */
@DataApi
public class PaymentPartyFilterConfiguration private constructor(
    val excludedPaymentPartyTypeTypeCombinations: PaymentPartyTypeCombinations,
    val allowedFromPaymentPartytypes: PaymentPartyTypeCollection,
    val allowedToPaymentPartytypes: PaymentPartyTypeCollection
) {

    /**
     * Builder for [PaymentPartyFilterConfiguration].
     */
    class Builder {
        /**
         * Every field starts as an empty collection, so build() can be called with nothing set and
         * never passes null to the constructor.
         */
        public var excludedPaymentPartyTypeCombinations: PaymentPartyTypeCombinations =
            buildPaymentPartyTypeCombinations { }
        public var allowedFromPaymentPartyTypes: PaymentPartyTypeCollection =
            buildPaymentPartyTypeCollection { }
        public var allowedToPaymentPartyTypes: PaymentPartyTypeCollection =
            buildPaymentPartyTypeCollection { }

        /**
         * Sets the desired [PaymentPartyTypeCollection] filter
         * to be applied for the <b>fromParty</b> [PaymentPartyType] collection.
         */
        public fun withAllowedFromPaymentPartyTypes(
            allowedFromPaymentPartytypes: PaymentPartyTypeCollection
        ): Builder {
            // The public property and this method write the same field, so whichever runs last
            // wins. Returning this lets calls be chained.
            this.allowedFromPaymentPartyTypes = allowedFromPaymentPartytypes
            return this
        }

        /**
         * Sets the desired [PaymentPartyTypeCollection] filter
         * to be applied for the <b>toParty</b> [PaymentPartyType] collection.
         */
        public fun withAllowedToPaymentPartyTypes(
            allowedToPaymentPartytypes: PaymentPartyTypeCollection
        ): Builder {
            // Replaces the target list outright; types set earlier through the property are not
            // merged in.
            this.allowedToPaymentPartyTypes = allowedToPaymentPartytypes
            return this
        }

        /**
         * Sets the desired [PaymentPartyTypeCombinations] filter.
         * Defines the excluded combinations of [PaymentPartyType]'s.
         */
        public fun withExcludedPaymentPartyTypeCombinations(
            excludedPaymentPartyTypeTypeCombinations: PaymentPartyTypeCombinations
        ): Builder {
            // Replaces the whole combinations object, so exclusions cannot be added piecemeal
            // through repeated calls.
            this.excludedPaymentPartyTypeCombinations = excludedPaymentPartyTypeTypeCombinations
            return this
        }

        /**
         * Builds a [PaymentPartyFilterConfiguration] instance configured with
         * the current builder field values.
         */
        public fun build(): PaymentPartyFilterConfiguration = PaymentPartyFilterConfiguration(
            excludedPaymentPartyTypeTypeCombinations = excludedPaymentPartyTypeCombinations,
            allowedFromPaymentPartytypes = allowedFromPaymentPartyTypes,
            allowedToPaymentPartytypes = allowedToPaymentPartyTypes
        )
    }
}
