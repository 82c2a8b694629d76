/*
 * Parcelable value holding a product list with an optional name, id, balance and string extras,
 * assembled through the nested Builder because its constructor is private. Builder keeps each
 * field nullable behind a private setter. Each updateX assigns its value and returns nothing,
 * while the matching setX calls updateX and returns the builder for chaining. build passes the
 * values current at that moment, so later builder calls do not change an object already built.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomProducts private constructor(
    val products: List<GeneralAccount2>,
    val name: String?,
    val id: Int?,
    val aggregatedBalance: AggregatedBalance?,
    val additions: Map<String, String>?
) : Parcelable {

    class Builder {

        var products: List<GeneralAccount2>? = null
            private set
        var name: String? = null
            private set
        var id: Int? = null
            private set
        var aggregatedBalance: AggregatedBalance? = null
            private set
        var additions: Map<String, String>? = null
            private set

        fun updateProducts(value: List<GeneralAccount2>) {
            products = value
        }

        fun setProducts(products: List<GeneralAccount2>) = apply {
            updateProducts(products)
        }

        fun updateName(value: String?) {
            name = value
        }

        fun setName(name: String?) = apply {
            updateName(name)
        }

        fun updateId(value: Int?) {
            id = value
        }

        fun setId(id: Int?) = apply {
            updateId(id)
        }

        fun updateAggregatedBalance(value: AggregatedBalance?) {
            aggregatedBalance = value
        }

        fun setAggregatedBalance(aggregatedBalance: AggregatedBalance?) = apply {
            updateAggregatedBalance(aggregatedBalance)
        }

        fun updateAdditions(value: Map<String, String>?) {
            additions = value
        }

        fun setAdditions(value: Map<String, String>?): Builder = apply {
            updateAdditions(value)
        }

        /**
         * products is the only required field: build throws IllegalArgumentException if it was
         * never set, an empty list is accepted, and every other field may stay null.
         */
        fun build(): CustomProducts {
            return CustomProducts(
                products = requireNotNull(products),
                name = name,
                id = id,
                aggregatedBalance = aggregatedBalance,
                additions = additions
            )
        }
    }
}
