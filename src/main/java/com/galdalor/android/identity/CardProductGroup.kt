/*
 * Holds a group of debit card products with an optional name, display name, aggregated balance and
 * string map, compares them by value, and writes them to an Android Parcel. Instances come only
 * from CardProductGroupBuilder, whose build requires products to be set. CREATOR in the companion
 * is a CardProductGroupCreator, and whatever reads the parcel must take the fields in the same
 * order that writeToParcel writes them.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

class CardProductGroup private constructor(
    val products: List<DebitCard2>,
    val name: String?,
    val displayName: String?,
    val aggregatedBalance: AggregatedBalance?,
    val additions: Map<String, String>?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardProductGroup) return false

        if (products != other.products) return false
        if (name != other.name) return false
        if (displayName != other.displayName) return false
        if (aggregatedBalance != other.aggregatedBalance) return false
        if (additions != other.additions) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order as equals, using the usual multiplier of 31. A
        // null field counts as 0, so groups that are equal by equals get equal hashes.
        var result = products.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (aggregatedBalance?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DebitCards(products=$products, name=$name, displayName=$displayName, aggregatedBalance=$aggregatedBalance, additions=$additions)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so a reader knows how many products follow, and each product then
        // writes itself inline with the same flags. For example, two products give the int 2
        // followed by the data of both products.
        out.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(out, flags)
        }
        // Parcel.writeString accepts null, so name and displayName need no presence flag, unlike
        // the two fields below.
        out.writeString(name)
        out.writeString(displayName)
        // Nullable values are preceded by a 0/1 presence flag.
        if (aggregatedBalance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            aggregatedBalance.writeToParcel(out, flags)
        }
        if (additions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The map is written as its size and then alternating key and value strings. For
            // example, additions {"k"="v"} is written as 1 (present), 1 (size), "k", "v".
            out.writeInt(additions.size)
            for ((key, value) in additions) {
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    /**
     * Returns 0 because the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A mutable builder with fluent with* methods, which return the builder, and plain setters.
     * Each build call reads the values current at that moment.
     */
    class CardProductGroupBuilder {
        private var products: List<DebitCard2>? = null
        private var name: String? = null
        private var displayName: String? = null
        private var aggregatedBalance: AggregatedBalance? = null
        private var additions: Map<String, String>? = null

        /**
         * requireNotNull throws IllegalArgumentException if products was never set or was set to
         * null through setProducts. Every other field may stay null.
         */
        fun build() = CardProductGroup(
            products = requireNotNull(products),
            name = name,
            displayName = displayName,
            aggregatedBalance = aggregatedBalance,
            additions = additions
        )

        fun getAdditions() = additions

        fun getAggregatedBalance() = aggregatedBalance

        fun getDisplayName() = displayName

        fun getName() = name

        fun getProducts() = products

        fun withAdditions(additions: Map<String, String>?) = apply {
            this.additions = additions
        }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        fun withAggregatedBalance(aggregatedBalance: AggregatedBalance?) = apply {
            this.aggregatedBalance = aggregatedBalance
        }

        fun setAggregatedBalance(aggregatedBalance: AggregatedBalance?) {
            this.aggregatedBalance = aggregatedBalance
        }

        fun withDisplayName(displayName: String?) = apply {
            this.displayName = displayName
        }

        fun setDisplayName(displayName: String?) {
            this.displayName = displayName
        }

        fun withName(name: String?) = apply {
            this.name = name
        }

        fun setName(name: String?) {
            this.name = name
        }

        /**
         * Unlike setProducts, this accepts only a non-null list.
         */
        fun withProducts(products: List<DebitCard2>) = apply {
            this.products = products
        }

        fun setProducts(products: List<DebitCard2>?) {
            this.products = products
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardProductGroup> = CardProductGroupCreator()
    }
}
