/*
 * Holds a parcelable, JSON-mapped group of investment accounts with an optional name, aggregated
 * balance and string map of extras. Equality, hash code and text form all use the same four
 * properties, so two instances with equal contents compare equal. The nested Builder gathers the
 * properties through mutable fields or chained with-methods, and build may only be called after
 * products has been set.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Represents a list of investment accounts under a category of names.
 *
 * @property products A list of investment accounts.
 * @property name The category's name.
 * @property aggregatedBalance The aggregated balance for all accounts in the list.
 * @property additions Additional data for this object.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class InvestmentAccountProductKinds(
    @Json(name = "products") public val products: List<InvestmentAccount>,
    @Json(name = "name") public val name: String? = null,
    @Json(name = "aggregatedBalance") public val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions") public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Compares property by property rather than by identity; the list and map compare by their own
     * equals.
     */
    override fun equals(other: Any?): Boolean =
        other is InvestmentAccountProductKinds &&
            products == other.products &&
            name == other.name &&
            aggregatedBalance == other.aggregatedBalance &&
            additions == other.additions

    /**
     * Hashes the same four properties that equals uses, so equal instances get equal hash codes.
     */
    override fun hashCode(): Int = Objects.hash(products, name, aggregatedBalance, additions)

    override fun toString(): String =
        "InvestmentAccountProductKinds(products=$products,name=$name,aggregatedBalance=$aggregatedBalance,additions=$additions)"

    public class Builder {
        public var products: List<InvestmentAccount>? = null

        public var name: String? = null

        public var aggregatedBalance: SummaryAggregatedBalance? = null

        public var additions: Map<String, String>? = null

        /**
         * Throws NullPointerException if products was never set; the other three properties pass
         * through as null when unset.
         */
        public fun build(): InvestmentAccountProductKinds = InvestmentAccountProductKinds(
            products = products!!,
            name = name,
            aggregatedBalance = aggregatedBalance,
            additions = additions,
        )

        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        public fun withAggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?): Builder = apply {
            this.aggregatedBalance = aggregatedBalance
        }

        public fun withName(name: String?): Builder = apply {
            this.name = name
        }

        /**
         * Takes a non-null list, though the public products field can still be assigned null
         * directly, which build then rejects.
         */
        public fun withProducts(products: List<InvestmentAccount>): Builder = apply {
            this.products = products
        }
    }
}
