/*
 * Holds a named group of debit cards with an optional aggregated balance and free-form string
 * properties. It is Parcelable, and Moshi reads and writes it through its generated adapter. Only
 * products is required; the other three properties default to null. The nested Builder collects
 * values in mutable fields before build creates the immutable object.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @param products List of products grouped.
 * @param name Name of the group.
 * @param aggregatedBalance Aggregated balance of the products.
 * @param additions Additional key/value properties.
 */

@Parcelize
@JsonClass(generateAdapter = true)
class DebitCardProductKinds(
    /* List of products grouped. */
    @Json(name = "products") val products: kotlin.collections.List<DebitCard>,
    @Json(name = "name") val name: kotlin.String? = null,
    @Json(name = "aggregatedBalance") val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions") val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
    ) : Parcelable 
{
    // Two groups are equal only when all four properties match by their own equals, so lists and
    // maps compare element by element.
    override fun equals(other: Any?): Boolean =
        other is DebitCardProductKinds &&
            products == other.products &&
            name == other.name &&
            aggregatedBalance == other.aggregatedBalance &&
            additions == other.additions

    override fun hashCode(): Int = Objects.hash(products, name, aggregatedBalance, additions)

    override fun toString(): String =
        "DebitCardProductKinds(products=$products,name=$name,aggregatedBalance=$aggregatedBalance,additions=$additions)"

    class Builder {
        var products: List<DebitCard>? = null
        var name: String? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * products must be set before build is called, or the !! throws a NullPointerException;
         * name, aggregatedBalance and additions stay null when unset.
         */
        fun build(): DebitCardProductKinds = DebitCardProductKinds(
            products = products!!,
            name = name,
            aggregatedBalance = aggregatedBalance,
            additions = additions
        )

    }

}
