/*
 * Groups loan products with an optional name, balance and extra attributes, and can be passed
 * through an Android Parcel. Instances come only from the fluent Builder, which requires the
 * product list. writeToParcel writes the fields in a fixed order, and CREATOR supplies the
 * Parcelable.Creator that Android uses to rebuild the object.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a group of loans.
 */
data class Loans private constructor(
    val products: List<DescriptionSource>,
    val name: String?,
    val displayName: String?,
    val aggregatedBalance: AggregatedBalance?,
    val additions: Map<String, String>?,
) : Parcelable {

    /**
     * The setters are private, so values can be set only through the chaining methods, each of
     * which returns this Builder.
     */
    class Builder {
        var products: List<DescriptionSource>? = null
            private set
        var name: String? = null
            private set
        var displayName: String? = null
            private set
        var aggregatedBalance: AggregatedBalance? = null
            private set
        var additions: Map<String, String>? = null
            private set

        fun products(products: List<DescriptionSource>) =
            apply { this.products = products }

        fun name(name: String?) =
            apply { this.name = name }

        fun displayName(displayName: String?) =
            apply { this.displayName = displayName }

        fun aggregatedBalance(aggregatedBalance: AggregatedBalance?) =
            apply { this.aggregatedBalance = aggregatedBalance }

        fun additions(additions: Map<String, String>?) =
            apply { this.additions = additions }

        /**
         * Only products is mandatory, and an unset list throws IllegalArgumentException; the other
         * fields may stay null.
         */
        fun build() = Loans(
            products = requireNotNull(products) { "Required value was null." },
            name = name,
            displayName = displayName,
            aggregatedBalance = aggregatedBalance,
            additions = additions,
        )
    }

    override fun describeContents(): Int = 0

    @Suppress("CyclomaticComplexMethod")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes before the products so the reader knows how many follow; an empty list
        // writes just 0.
        out.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(out, flags)
        }
        out.writeString(name)
        out.writeString(displayName)
        // A 0 or 1 flag comes before each nullable object so that null can be told apart; a null
        // balance writes only 0.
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
            // The map is written as its size followed by alternating keys and values, so two
            // entries write 1, 2, k1, v1, k2, v2.
            out.writeInt(additions.size)
            for ((key, value) in additions) {
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    override fun toString(): String {
        return "Loans(" +
            "products=$products, " +
            "name=$name, " +
            "displayName=$displayName, " +
            "aggregatedBalance=$aggregatedBalance, " +
            "additions=${additions}" +
            ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Loans> = ParcelableListMapCreator()
    }
}
