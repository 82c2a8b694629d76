package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

/**
 * External product
 */
@JsonClass(generateAdapter = true)
@kotlinx.parcelize.Parcelize
class ExternalProductItem (
    /** External ID of the product. */
    @Json(name = "externalId")
    val externalId: kotlin.String? = null,

    /** External type ID of the product. */
    @Json(name = "externalTypeId")
    val externalTypeId: kotlin.String? = null,

    /** type name of an external product */
    @Json(name = "typeName")
    val typeName: kotlin.String? = null,

    @Json(name = "productKind")
    val productKind: ExternalProductKindItem? = null,

    /** additional property holding some attributes */
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {

    /**
     * Equality covers all five properties, and additions maps are compared by content, so two
     * items parsed from the same JSON are equal.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (other !is ExternalProductItem) return false
        return externalId == other.externalId &&
        externalTypeId == other.externalTypeId &&
        typeName == other.typeName &&
        productKind == other.productKind &&
        additions == other.additions
    }

    /**
     * Hashes the same five properties that equals compares, so equal items always share a hash.
     * Keep both lists in step when a property changes.
     */
    override fun hashCode(): kotlin.Int {
        return Objects.hash(
            externalId,
            externalTypeId,
            typeName,
            productKind,
            additions
        )
    }

    /**
     * An empty item prints as
     * ExternalProductItem(externalId=null,externalTypeId=null,typeName=null,productKind=null,additions=null).
     */
    override fun toString(): kotlin.String {
        return buildString {
            append("ExternalProductItem(")
            append("externalId=").append(externalId)
            append(",")
            append("externalTypeId=").append(externalTypeId)
            append(",")
            append("typeName=").append(typeName)
            append(",")
            append("productKind=").append(productKind)
            append(",")
            append("additions=").append(additions).append(')')
        }
    }


    /**
     * Builds a new instance of ExternalProductItem.
     */
    class Builder {

        /**
         * Every field is optional, so build() never fails. Unset fields stay null, which matches
         * the constructor defaults.
         */
        var externalId: kotlin.String? = null
        var externalTypeId: kotlin.String? = null
        var typeName: kotlin.String? = null
        var productKind: ExternalProductKindItem? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * Sets the external ID of the product.
         * @param externalId the external ID.
         * @return this builder.
         */
        fun externalId(externalId: kotlin.String?): Builder {
            this.externalId = externalId
            return this
        }

        /**
         * Sets the external type ID of the product.
         * @param externalTypeId the external type ID.
         * @return this builder.
         */
        fun externalTypeId(externalTypeId: kotlin.String?): Builder {
            this.externalTypeId = externalTypeId
            return this
        }

        /**
         * Sets the external product kind.
         * @param productKind the product kind.
         * @return this builder.
         */
        fun productKind(productKind: ExternalProductKindItem?): Builder {
            this.productKind = productKind
            return this
        }

        /**
         * Sets the type name of the product.
         * @param typeName the type name.
         * @return this builder.
         */
        fun typeName(typeName: kotlin.String?): Builder {
            this.typeName = typeName
            return this
        }

        /**
         * Additional property holding some attributes.
         * @param additions a map with attributes.
         * @return this builder.
         */
        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder {
            // The map is stored as passed, and build() hands that same map to the item.
            this.additions = additions
            return this
        }

        /**
         * Build the ExternalProductItem.
         * @return the built ExternalProductItem item.
         */
        fun build() = ExternalProductItem(
            externalId = externalId,
            externalTypeId = externalTypeId,
            typeName = typeName,
            productKind = productKind,
            additions = additions
        )

    }

}
