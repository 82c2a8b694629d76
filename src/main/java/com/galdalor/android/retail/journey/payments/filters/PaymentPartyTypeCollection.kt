package com.galdalor.android.retail.journey.payments.filters

import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import dev.drewhamilton.extracare.DataApi

/**
 * A data API class defining the filter collection that we want to use to filter parties
 * using Java-friendly constructs.
 */
@DataApi
public class PaymentPartyTypeCollection private constructor(
    val collection: List<PaymentPartyType>
) {

    /**
     * Builder for [PaymentPartyTypeCollection].
     */
    class Builder {
        /**
         * Starts as an empty ArrayList, so addPaymentPartyType works without calling
         * withCollection first.
         */
        public var collection: MutableList<PaymentPartyType> = ArrayList()

        /**
         * Sets the desired [List<PaymentPartyType>] filter.
         */
        public fun withCollection(collection: MutableList<PaymentPartyType>): Builder {
            // Replaces the list instead of merging, so types added earlier are dropped, and later
            // addPaymentPartyType calls append to the list passed in here.
            this.collection = collection
            return this
        }

        /**
         * Adds a [PaymentPartyType] value to the existing collection.
         */
        public fun addPaymentPartyType(paymentPartyType: PaymentPartyType) {
            // Duplicates are kept and insertion order is preserved. Unlike withCollection, this
            // returns nothing and cannot be chained.
            collection.add(paymentPartyType)
        }

        /**
         * Builds a [PaymentPartyTypeCollection] instance configured with
         * the current builder field values.
         */
        public fun build(): PaymentPartyTypeCollection = PaymentPartyTypeCollection(
            collection = collection
        )
    }
}
