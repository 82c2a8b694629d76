package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Instances come only from Builder because the constructor is private. Parcelize writes all four
 * properties to the parcel.
 */
@Parcelize
data class SavingsAccounts private constructor(
    val products: List<SavingsAccount2>,
    val name: String?,
    val aggregatedBalance: AggregatedBalance?,
    val additions: Map<String, String?>?,
) : Parcelable {

    class Builder {
        var products: List<SavingsAccount2>? = null
        var name: String? = null
        var aggregatedBalance: AggregatedBalance? = null
        var additions: Map<String, String?>? = null

        /**
         * Sets list of products for savings accounts list.
         */
        fun withProducts(products: List<SavingsAccount2>) = apply { this.products = products }

        /**
         * Sets current savings accounts title.
         */
        fun withName(name: String?) = apply { this.name = name }

        /**
         * Sets aggregated balance for savings accounts.
         */
        fun withAggregatedBalance(aggregatedBalance: AggregatedBalance?) =
            apply { this.aggregatedBalance = aggregatedBalance }

        /**
         * Use this method to set extra data for the whole current list of savings accounts.
         */
        fun withAdditions(additions: Map<String, String?>?) = apply { this.additions = additions }

        /**
         * build throws IllegalArgumentException if withProducts was never called. The name, the
         * balance and the additions may stay null.
         */
        fun build() =
            SavingsAccounts(requireNotNull(products), name, aggregatedBalance, additions)
    }
}
