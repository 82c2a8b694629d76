package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Group of savings account products.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class SavingsAccountProductKinds(
    /** List of savings account products.  */
    @Json(name = "products")
    public val products: List<SavingsAccount>,
    /** Name of the product group (category).  */
    @Json(name = "name")
    public val name: String? = null,
    /** Aggregated balance for a group of product entities.  */
    @Json(name = "aggregatedBalance")
    public val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Compares all four fields by value rather than by identity.
     */
    public override fun equals(other: Any?): Boolean = other is SavingsAccountProductKinds &&
        products == other.products &&
        name == other.name &&
        aggregatedBalance == other.aggregatedBalance &&
        additions == other.additions

    /**
     * Hashes the same four fields that equals compares, so equal instances hash alike.
     */
    public override fun hashCode(): Int = Objects.hash(products, name, aggregatedBalance, additions)

    public override fun toString(): String = "SavingsAccountProductKinds(products=" + products +
        ",name=" + name + ",aggregatedBalance=" + aggregatedBalance + ",additions=" + additions + ")"

    /**
     * Every field starts null, and products must be set before build() is called.
     */
    public class Builder {
        /** List of savings account products.  */
        public var products: List<SavingsAccount>? = null

        /** Name of the product group (category).  */
        public var name: String? = null

        /** Aggregated balance for a group of product entities.  */
        public var aggregatedBalance: SummaryAggregatedBalance? = null

        public var additions: Map<String, String>? = null

        /**
         * build() throws NullPointerException when products is unset. The other fields pass
         * through as they are.
         */
        public fun build(): SavingsAccountProductKinds = SavingsAccountProductKinds(
            products = products!!,
            name = name,
            aggregatedBalance = aggregatedBalance,
            additions = additions,
        )
    }
}
