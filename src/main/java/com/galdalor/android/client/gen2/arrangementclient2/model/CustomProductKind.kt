/*
 * Holds a custom group of general accounts with an optional name, numeric id, aggregated balance
 * and string map. Moshi reads and writes it under the listed JSON keys, and it can be passed
 * through an Android Parcel. Equality, hashing and the string form cover all five properties, so a
 * difference in id alone makes two instances unequal. The nested Builder sets properties one at a
 * time and needs products before build.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class CustomProductKind(
    @Json(name = "products") val products: List<GeneralAccount>,
    @Json(name = "name") val name: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "aggregatedBalance") val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is CustomProductKind &&
            products == other.products &&
            name == other.name &&
            id == other.id &&
            aggregatedBalance == other.aggregatedBalance &&
            additions == other.additions

    override fun hashCode(): Int = Objects.hash(products, name, id, aggregatedBalance, additions)

    override fun toString(): String =
        "CustomProductKind(products=$products,name=$name,id=$id,aggregatedBalance=$aggregatedBalance,additions=$additions)"

    class Builder {
        var products: List<GeneralAccount>? = null
        var name: String? = null
        var id: Int? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null
        /**
         * Throws NullPointerException if products was left null. The four optional properties pass
         * through unchanged, including null.
         */
        fun build(): CustomProductKind = CustomProductKind(
            products!!, name, id, aggregatedBalance, additions,
        )
    }
}
