/*
 * Carries a required list of term deposit products plus an optional name, aggregated balance and
 * additions map, and is parcelable through the Parcelize plugin. The constructor is private, so
 * instances come from TermDepositsBuilder. Its with-methods set one field each and return the same
 * builder for chaining before build. Equality and hashing compare all four properties by value.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data object representing Term deposits accounts.
 *
 * @property[products] List<[SearchResultDetails]> of Term deposit products.
 * @property[name] Name of the term deposits.
 * @property[aggregatedBalance] Aggregated balance of all the term deposit accounts.
 * @property[additions] Additional data.
 */
@Parcelize
public class TermDeposits private constructor(
    public val products: List<SearchResultDetails>,
    public val name: String?,
    public val aggregatedBalance: AggregatedBalance?,
    public val additions: Map<String, String>?,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermDeposits) return false

        if (products != other.products) return false
        if (name != other.name) return false
        if (aggregatedBalance != other.aggregatedBalance) return false
        if (additions != other.additions) return false

        return true
    }

    /**
     * Combines the four fields by multiplying by 31 at each step and uses 0 for a null field, so
     * objects equal under equals hash alike. For example, an empty product list (hash 1) with
     * every other field null gives 1*31*31*31 = 29791.
     */
    override fun hashCode(): Int {
        var result = products.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (aggregatedBalance?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TermDeposits(products=$products, name=$name, aggregatedBalance=$aggregatedBalance, additions=$additions)"
    }

    /**
     * build reads the builder's current fields on each call, so one builder can produce several
     * instances. Reassigning a field later does not change instances already built.
     */
    public class TermDepositsBuilder {
        public var products: List<SearchResultDetails>? = null
        public var name: String? = null
        public var aggregatedBalance: AggregatedBalance? = null
        public var additions: Map<String, String>? = null

        /**
         * requireNotNull throws IllegalArgumentException when products was never set or was left
         * null. The other three fields may stay null.
         */
        public fun build(): TermDeposits {
            return TermDeposits(
                products = requireNotNull(products),
                name = name,
                aggregatedBalance = aggregatedBalance,
                additions = additions,
            )
        }

        public fun withProducts(products: List<SearchResultDetails>): TermDepositsBuilder = apply {
            this.products = products
        }

        public fun withName(name: String?): TermDepositsBuilder = apply {
            this.name = name
        }

        public fun withAggregatedBalance(aggregatedBalance: AggregatedBalance?): TermDepositsBuilder = apply {
            this.aggregatedBalance = aggregatedBalance
        }

        public fun withAdditions(additions: Map<String, String>?): TermDepositsBuilder = apply {
            this.additions = additions
        }
    }
}
