/*
 * Models the user fields of the other response body without the additions map, with every property
 * optional and defaulting to null, as a Moshi-mapped Parcelable value. The adapter below fills it
 * from JSON, while the Builder and the inline factory fill it in code. No path checks any field,
 * so an object with all five values null is a valid result. Equality, hashing and the text form
 * use all five fields.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Properties: [id]  [externalId]  [legalEntityId]  [fullName]  [legalEntityName]
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ServiceAgreementUsersGetResponseBodyAllOf(
    @Json(name = "id")
    val id: kotlin.String? = null,
    @Json(name = "externalId")
    val externalId: kotlin.String? = null,
    @Json(name = "legalEntityId")
    val legalEntityId: kotlin.String? = null,
    @Json(name = "fullName")
    val fullName: kotlin.String? = null,
    @Json(name = "legalEntityName")
    val legalEntityName: kotlin.String? = null,
) : Parcelable {

    /**
     * Equal only when all five fields match, with null matching only null; hashCode below uses the
     * same fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is ServiceAgreementUsersGetResponseBodyAllOf &&
            id == other.id &&
            externalId == other.externalId &&
            legalEntityId == other.legalEntityId &&
            fullName == other.fullName &&
            legalEntityName == other.legalEntityName

    override fun hashCode(): Int = Objects.hash(id, externalId, legalEntityId, fullName, legalEntityName)

    override fun toString(): String =
        "ServiceAgreementUsersGetResponseBodyAllOf(id=$id,externalId=$externalId,legalEntityId=$legalEntityId,fullName=$fullName,legalEntityName=$legalEntityName)"

    /**
     * Properties: [id]  [externalId]  [legalEntityId]  [fullName]  [legalEntityName]
     */
    class Builder {
        /**
         * Fields start null and build passes them straight through, so build never throws for
         * missing values.
         */
        var id: kotlin.String? = null
        var externalId: kotlin.String? = null
        var legalEntityId: kotlin.String? = null
        var fullName: kotlin.String? = null
        var legalEntityName: kotlin.String? = null

        /**
         * Every setter accepts null and returns the builder, so a chained call can set or clear
         * any field.
         */
        fun id(id: kotlin.String?) = apply { this.id = id }
        fun externalId(externalId: kotlin.String?) = apply { this.externalId = externalId }
        fun legalEntityId(legalEntityId: kotlin.String?) = apply { this.legalEntityId = legalEntityId }
        fun fullName(fullName: kotlin.String?) = apply { this.fullName = fullName }
        fun legalEntityName(legalEntityName: kotlin.String?) = apply { this.legalEntityName = legalEntityName }
        /**
         * Returns a [ServiceAgreementUsersGetResponseBodyAllOf] instance.
         */
        fun build() = ServiceAgreementUsersGetResponseBodyAllOf(
            id = id,
            externalId = externalId,
            legalEntityId = legalEntityId,
            fullName = fullName,
            legalEntityName = legalEntityName,
        )
    }
}
