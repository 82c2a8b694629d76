/*
 * Describes an external product by its ids, a type name, a product kind and a string map of
 * additions. Every field is optional and null when not given. Moshi reads and writes it through
 * ExternalProductItemJsonAdapter, Parcelize makes it Parcelable, and the Builder with
 * buildExternalProductItem lets callers set fields one at a time.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class ExternalProductItem(
    @Json(name = "externalId") val externalId: kotlin.String? = null,
    @Json(name = "externalTypeId") val externalTypeId: kotlin.String? = null,
    @Json(name = "typeName") val typeName: kotlin.String? = null,
    @Json(name = "productKind") val productKind: ExternalProductKindItem? = null,
    @Json(name = "additions") val additions: Map<kotlin.String, kotlin.String>? = null,
) : Parcelable {

    /**
     * Value equality over all five fields; productKind is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean =
        other is ExternalProductItem && externalId == other.externalId && externalTypeId == other.externalTypeId &&
            typeName == other.typeName && productKind == other.productKind && additions == other.additions

    /**
     * Hashes the same five fields that equals compares, so equal items get equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(externalId, externalTypeId, typeName, productKind, additions)

    override fun toString(): kotlin.String =
        "ExternalProductItem(externalId=$externalId,externalTypeId=$externalTypeId,typeName=$typeName,productKind=$productKind,additions=$additions)"

    public class Builder {
        public var externalId: kotlin.String? = null

        public var externalTypeId: kotlin.String? = null

        public var typeName: kotlin.String? = null

        public var productKind: ExternalProductKindItem? = null

        public var additions: Map<kotlin.String, kotlin.String>? = null

        /**
         * Reads the builder fields when called, so one builder can produce several items.
         */
        public fun build(): ExternalProductItem = ExternalProductItem(
            externalId, externalTypeId, typeName, productKind, additions
        )

    } }
