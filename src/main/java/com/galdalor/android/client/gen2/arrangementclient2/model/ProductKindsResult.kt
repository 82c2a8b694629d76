/*
 * Wraps a required list of ProductKindItem and an optional string map, which Moshi maps from JSON
 * and Parcelize writes to Android parcels; two results are equal when both fields match.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ProductKindsResult(
    @Json(name = "productKinds") val productKinds: List<ProductKindItem>,
    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other !is ProductKindsResult) return false
        // List equality checks order, so the same items in a different order make two results
        // unequal.
        return productKinds == other.productKinds && additions == other.additions
    }

    override fun hashCode(): Int = Objects.hash(productKinds, additions)

    override fun toString(): String =
        "ProductKindsResult(productKinds=$productKinds,additions=$additions)"

    // Mutable holder; productKinds must be set before build() is called.
    class Builder {
        var productKinds: List<ProductKindItem>? = null
        var additions: Map<String, String>? = null

        /**
         * The !! throws NullPointerException if productKinds was never set. An empty list still
         * builds, and additions may stay null.
         */
        fun build(): ProductKindsResult = ProductKindsResult(productKinds!!, additions)
    }
}
