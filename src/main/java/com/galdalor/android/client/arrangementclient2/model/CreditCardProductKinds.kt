/*
 * Groups a list of credit cards with an optional name, an optional aggregated balance and a map of
 * extra string values. It is Parcelable and is read from JSON by a generated Moshi adapter.
 * Equality, hash code and text form are written out by hand over all four fields, so two instances
 * with equal contents compare equal. The nested Builder collects fields in mutable properties, and
 * build turns them into an instance only if products has been set.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class CreditCardProductKinds(
    @Json(name = "products")
    public val products: List<CreditCard>,

    @Json(name = "name")
    public val name: String? = null,

    @Json(name = "aggregatedBalance")
    public val aggregatedBalance: SummaryAggregatedBalance? = null,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Compares field by field, so the products list and the additions map count as equal when
     * their contents match, not only when they are the same objects.
     */
    override fun equals(other: Any?): Boolean = other is CreditCardProductKinds &&
        products == other.products &&
        name == other.name &&
        aggregatedBalance == other.aggregatedBalance &&
        additions == other.additions

    /**
     * Hashes the same four fields that equals compares, so equal instances always get equal hash
     * codes.
     */
    override fun hashCode(): Int = Objects.hash(products, name, aggregatedBalance, additions)

    override fun toString(): String = StringBuilder()
        .append("CreditCardProductKinds(")
        .append("products=").append(products).append(",")
        .append("name=").append(name).append(",")
        .append("aggregatedBalance=").append(aggregatedBalance).append(",")
        .append("additions=")
        .append(additions).append(')').toString()

    /**
     * Builder class for [CreditCardProductKinds].
     */
    public class Builder {
        // Stays null until withProducts is called, and build throws a NullPointerException through
        // its !! if it is still null.
        public var products: List<CreditCard>? = null
        public var name: String? = null
        public var aggregatedBalance: SummaryAggregatedBalance? = null
        public var additions: Map<String, String>? = null

        /**
         * Sets the products
         */
        public fun withProducts(products: List<CreditCard>): Builder = apply {
            this.products = products
        }

        /**
         * Sets the name
         */
        public fun withName(name: String?): Builder = apply {
            this.name = name
        }

        /**
         * Sets the aggregatedBalance
         */
        public fun withAggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?): Builder = apply {
            this.aggregatedBalance = aggregatedBalance
        }

        /**
         * Sets the additions
         */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        /**
         * @return [CreditCardProductKinds]
         */
        public fun build(): CreditCardProductKinds = CreditCardProductKinds(
            products = products!!,
            name = name,
            aggregatedBalance = aggregatedBalance,
            additions = additions,
        )
    }
}
