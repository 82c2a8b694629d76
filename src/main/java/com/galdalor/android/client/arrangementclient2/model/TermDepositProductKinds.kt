/*
 * Holds one named group of term deposit products, with an optional aggregated balance and a string
 * map of additions, and can pass through Moshi as JSON and through an Android Parcel. Instances
 * come from the constructor, from the mutable Builder, or from the termDepositProductKinds DSL
 * function, which fills a Builder and calls build. Equality, hashing and toString all cover the
 * same four properties, so instances with equal contents compare and hash alike.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class TermDepositProductKinds(
    @Json(name = "products")
    val products: List<TermDeposit>,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "aggregatedBalance")
    val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {
    /**
     * Every field starts null and nothing is checked until build, so setters may be called in any
     * order and more than once; the last call wins.
     */
    class Builder {
        private var products: List<TermDeposit>? = null
        private var name: String? = null
        private var aggregatedBalance: SummaryAggregatedBalance? = null
        private var additions: Map<String, String>? = null
        /**
         * Throws NullPointerException when products was never set or was last set to null, because
         * the constructor needs a non-null list; the other three may stay null.
         */
        fun build(): TermDepositProductKinds = TermDepositProductKinds(
            products!!,
            name,
            aggregatedBalance,
            additions
        )

        /**
         * Delegates to the matching setter and returns this Builder so calls chain; the
         * zero-argument overload reads the stored value back.
         */
        fun aggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?): Builder = apply {
            setAggregatedBalance(aggregatedBalance)
        }

        fun aggregatedBalance() = aggregatedBalance

        fun additions(additions: Map<String, String>?): Builder = apply {
            setAdditions(additions)
        }

        fun additions() = additions

        fun products(products: List<TermDeposit>): Builder = apply {
            setProducts(products)
        }

        fun products() = products

        fun name(name: String?): Builder = apply {
            setName(name)
        }

        fun name() = name

        fun setAggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?) {
            this.aggregatedBalance = aggregatedBalance
        }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        /**
         * Unlike products(List), this setter accepts null, which makes a later build throw.
         */
        fun setProducts(products: List<TermDeposit>?) {
            this.products = products
        }

        fun setName(name: String?) {
            this.name = name
        }
    }

    /** @suppress */
    override fun equals(other: Any?): Boolean {
        if (other !is TermDepositProductKinds) {
            return false
        }

        // Uses == on each property, so the list is compared element by element in order and the
        // map by its entries; a different type or null was already rejected above.
        return products == other.products &&
            name == other.name &&
            aggregatedBalance == other.aggregatedBalance &&
            additions == other.additions
    }

    /** @suppress */
    override fun hashCode(): Int {
        return Objects.hash(
            products,
            name,
            aggregatedBalance,
            additions
        )
    }

    /** @suppress */
    override fun toString(): String {
        return buildString {
            append("TermDepositProductKinds(")
                .append("products=").append(products).append(',')
                .append("name=").append(name).append(',')
                .append("aggregatedBalance=").append(aggregatedBalance).append(',')
                .append("additions=").append(additions).append(')')
        }
    }

    /** @suppress */
    override fun describeContents(): Int = 0
}

/** Builds a [TermDepositProductKinds] by applying [initializer] to a new [TermDepositProductKinds.Builder]. */
fun termDepositProductKinds(initializer: TermDepositProductKinds.Builder.() -> Unit): TermDepositProductKinds {
    // Runs the caller's block on a fresh Builder; if the block never sets products, build throws
    // here.
    val builder = TermDepositProductKinds.Builder()
    builder.initializer()
    return builder.build()
}
