/*
 * Parcelable value holding a required list of products plus an optional name, aggregated balance
 * and string map. It is created through its Builder, which fails on missing products and leaves
 * the other fields null. Equality, hashing and toString are written out by hand over all four
 * fields, in the same form a data class would produce.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CurrentAccounts private constructor(
    val products: List<CurrentAccount2>,
    val name: String?,
    val aggregatedBalance: AggregatedBalance?,
    val additions: Map<String, String>?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Lists and maps compare by content, but null and empty differ: an instance with additions
     * null is not equal to one whose additions is an empty map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentAccounts) return false

        if (products != other.products) return false
        if (name != other.name) return false
        if (aggregatedBalance != other.aggregatedBalance) return false
        if (additions != other.additions) return false

        return true
    }

    /**
     * Each null field adds 0. For example, with name, aggregatedBalance and additions all null,
     * the result is products.hashCode() times 29791, i.e. 31 cubed, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = products.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (aggregatedBalance?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CurrentAccounts(" +
                "products=$products, " +
                "name=$name, " +
                "aggregatedBalance=$aggregatedBalance, " +
                "additions=$additions" +
                ")"
    }

    class Builder {

        var products: List<CurrentAccount2>? = null
        var name: String? = null
        var aggregatedBalance: AggregatedBalance? = null
        var additions: Map<String, String>? = null

        fun withProducts(products: List<CurrentAccount2>) = apply {
            this.products = products
        }

        fun withName(name: String?) = apply {
            this.name = name
        }

        fun withAggregatedBalance(aggregatedBalance: AggregatedBalance?) = apply {
            this.aggregatedBalance = aggregatedBalance
        }

        fun withAdditions(additions: Map<String, String>?) = apply {
            this.additions = additions
        }

        /**
         * requireNotNull throws IllegalArgumentException when products was never set or was set
         * back to null through the public var.
         */
        fun build(): CurrentAccounts {
            return CurrentAccounts(
                products = requireNotNull(this.products),
                name = this.name,
                aggregatedBalance = this.aggregatedBalance,
                additions = this.additions
            )
        }
    }
}
