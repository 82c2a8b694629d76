/*
 * Holds one product's external identifiers, type name, kind and free-form string additions as an
 * immutable value that Moshi reads and writes through ProductItemJsonAdapter and that Android can
 * pass in a Parcel. Every property is optional and defaults to null. Equality, hashing and
 * printing are therefore written out by hand over all five fields, and the nested Builder lets
 * callers set fields one at a time before build() creates the instance.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ProductItem(

    @Json(name = "externalId")
    val externalId: String? = null,

    @Json(name = "externalTypeId")
    val externalTypeId: String? = null,

    @Json(name = "typeName")
    val typeName: String? = null,

    @Json(name = "productKind")
    val productKind: SummaryProductKindItem? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * Compares all five properties by value; additions uses Map equality, so two maps with the
     * same entries match whatever their iteration order.
     */
    override fun equals(other: Any?): Boolean =
        other is ProductItem &&
            externalId == other.externalId &&
            externalTypeId == other.externalTypeId &&
            typeName == other.typeName &&
            productKind == other.productKind &&
            additions == other.additions

    /**
     * Hashes exactly the properties equals compares, so equal items always produce the same hash
     * code.
     */
    override fun hashCode(): Int = Objects.hash(externalId, externalTypeId, typeName, productKind, additions)

    override fun toString(): String =
        "ProductItem(externalId=$externalId,externalTypeId=$externalTypeId,typeName=$typeName," +
            "productKind=$productKind,additions=$additions)"

    /**
     * Builder for [ProductItem]
     */
    class Builder() {
        var externalId: String? = null
        var externalTypeId: String? = null
        var typeName: String? = null
        var productKind: SummaryProductKindItem? = null
        var additions: Map<String, String>? = null
        fun externalId(externalId: String?) =
            apply { this.externalId = externalId }

        fun externalTypeId(externalTypeId: String?) =
            apply { this.externalTypeId = externalTypeId }

        fun typeName(typeName: String?) =
            apply { this.typeName = typeName }

        fun productKind(productKind: SummaryProductKindItem?) =
            apply { this.productKind = productKind }

        fun additions(additions: Map<String, String>?) =
            apply { this.additions = additions }

        /**
         * Never fails: any field left unset stays null, the same value the constructor would
         * default to.
         */
        fun build() = ProductItem(
            externalId,
            externalTypeId,
            typeName,
            productKind,
            additions
        )

    }
}
