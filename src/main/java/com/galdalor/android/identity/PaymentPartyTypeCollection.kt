/*
 * Wraps a list of payment party types with equality by list contents, created only through the
 * mutable Builder. The builder accumulates types, and build hands its current list to the private
 * constructor.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.model.PaymentPartyType

class PaymentPartyTypeCollection private constructor(val collection: List<PaymentPartyType>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentPartyTypeCollection) return false

        if (collection != other.collection) return false

        return true
    }

    override fun hashCode(): Int = collection.hashCode()

    override fun toString(): String {
        return "PaymentPartyTypeCollection(collection=$collection)"
    }

    class Builder {
        private var collection = mutableListOf<PaymentPartyType>()

        fun build(): PaymentPartyTypeCollection {
            // The builder's own list is passed on as is, without a copy.
            return PaymentPartyTypeCollection(collection = collection)
        }

        fun getCollection(): List<PaymentPartyType> = collection

        fun setCollection(collection: MutableList<PaymentPartyType>) = apply { this.collection = collection }

        fun replaceCollection(collection: MutableList<PaymentPartyType>) {
            this.collection = collection
        }

        /**
         * A member extension, callable only with a Builder as receiver, for example inside
         * builder.run { type.addType() }.
         */
        fun PaymentPartyType.addType() {
            collection.add(this)
        }
    }
}
