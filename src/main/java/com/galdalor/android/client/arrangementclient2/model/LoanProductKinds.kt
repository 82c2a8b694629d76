/*
 * Holds a named group of loans with an optional aggregated balance and an optional string map of
 * additions. It is read and written as JSON through Moshi and passed between Android components as
 * a Parcelable. Instances come from the constructor, from the JSON adapter in this package, or
 * from the mutable Builder, whose build call needs products to be set.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Only products is required; the other three properties default to null, which is why the JSON
 * adapter tracks which of them appeared in the input.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class LoanProductKinds(
    @Json(name = "products")
    public val products: List<Loan>,
    @Json(name = "name")
    public val name: String? = null,
    @Json(name = "aggregatedBalance")
    public val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {
    /**
     * Compares all four properties by value, so separate instances with equal lists and maps count
     * as equal.
     */
    override fun equals(other: Any?): Boolean = other is LoanProductKinds &&
        this.products == other.products &&
        this.name == other.name &&
        this.aggregatedBalance == other.aggregatedBalance &&
        this.additions == other.additions

    override fun hashCode(): Int = Objects.hash(products, name, aggregatedBalance, additions)

    /**
     * Produces text such as
     * LoanProductKinds(products=[...],name=null,aggregatedBalance=null,additions=null), with no
     * spaces after commas.
     */
    override fun toString(): String = buildString {
        append("LoanProductKinds")
        append("(")
        append("products=").append(products)
        append(",")
        append("name=").append(name)
        append(",")
        append("aggregatedBalance=").append(aggregatedBalance)
        append(",")
        append("additions=").append(additions).append(')')
    }

    /**
     * Every property starts as null, and each fluent method calls its setter and returns the same
     * Builder so calls can be chained.
     */
    public class Builder {
        private var products: List<Loan>? = null

        private var name: String? = null

        private var aggregatedBalance: SummaryAggregatedBalance? = null

        private var additions: Map<String, String>? = null

        public fun products(products: List<Loan>): Builder = apply {
            setProducts(products)
        }

        public fun setProducts(products: List<Loan>?) {
            this.products = products
        }

        public fun getProducts(): List<Loan>? = products

        public fun name(name: String?): Builder = apply {
            setName(name)
        }

        public fun setName(name: String?) {
            this.name = name
        }

        public fun getName(): String? = name

        public fun aggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?): Builder = apply {
            setAggregatedBalance(aggregatedBalance)
        }

        public fun setAggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?) {
            this.aggregatedBalance = aggregatedBalance
        }

        public fun getAggregatedBalance(): SummaryAggregatedBalance? = aggregatedBalance

        public fun additions(additions: Map<String, String>?): Builder = apply {
            setAdditions(additions)
        }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        public fun getAdditions(): Map<String, String>? = additions

        /**
         * Throws NullPointerException if products was never set or was set to null through
         * setProducts; unset optional properties pass through as null.
         */
        public fun build(): LoanProductKinds = LoanProductKinds(
            products = products!!,
            name = name,
            aggregatedBalance = aggregatedBalance,
            additions = additions
        )
    }
}
