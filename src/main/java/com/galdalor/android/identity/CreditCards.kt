/*
 * Carries a card list, an optional name, an optional aggregated balance and an optional string
 * map, and flattens them into a Parcel. Fields are written in a fixed order: an int count comes
 * before the cards and before the map entries, and an int 0/1 flag comes before each optional
 * object. Whatever reads the parcel must take the fields in that same order. Instances come only
 * from the builder, which requires a card list.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

class CreditCards private constructor(
    /** The cards aggregated to this product. */
    val products: List<CreditCard2>,
    /**
     * The name of the product.
     */
    val name: String?,
    /** The aggregated balance of cards aggregated. */
    val aggregatedBalance: AggregatedBalance?,
    val additions: Map<String, String>?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCards> = ListMapParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditCards) return false
        return products == other.products &&
            name == other.name &&
            aggregatedBalance == other.aggregatedBalance &&
            additions == other.additions
    }

    override fun hashCode(): Int {
        var result = products.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (aggregatedBalance?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CreditCards(products=$products, name=$name, aggregatedBalance=$aggregatedBalance, additions=$additions)"

    /**
     * Example: two cards, a null balance and additions of "a" to "b" write 2, card, card, name, 0,
     * 1, 1, "a", "b".
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(products.size)
        products.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(name)
        // The 0/1 flag tells a reader whether a balance or map follows, so a null value can be
        // told apart from a present one before reading on.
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
            out.writeInt(additions.size)
            for ((key, value) in additions) {
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    class CreditCardsBuilder {
        var products: List<CreditCard2>? = null
        var name: String? = null
        var aggregatedBalance: AggregatedBalance? = null
        var additions: Map<String, String>? = null

        fun products(products: List<CreditCard2>) = apply { this.products = products }
        fun name(name: String?) = apply { this.name = name }
        fun aggregatedBalance(aggregatedBalance: AggregatedBalance?) = apply {
            this.aggregatedBalance = aggregatedBalance
        }

        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * requireNotNull throws IllegalArgumentException if products was never set, while every
         * other field may stay null.
         */
        fun build() = CreditCards(
            products = requireNotNull(this.products),
            name = this.name,
            aggregatedBalance = this.aggregatedBalance,
            additions = this.additions
        )
    }
}
