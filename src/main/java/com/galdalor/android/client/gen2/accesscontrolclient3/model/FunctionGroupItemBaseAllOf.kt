/*
 * Models a function group where every field is optional, so an instance can carry any subset of
 * values, for example a partial update. It has no additions field, and by default Moshi skips an
 * additions key when reading JSON into this class. Its equals, hashCode, toString and Builder
 * follow the same pattern as FunctionGroupItemBase over eleven fields. A new field needs the same
 * change in all four places.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * All properties default to null, so Moshi accepts an empty JSON object and produces an instance
 * where every field is null.
 */
@kotlinx.parcelize.Parcelize
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class FunctionGroupItemBaseAllOf(

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String? = null,

    @Json(name = "permissions")
    val permissions: List<Permission>? = null,

    @Json(name = "validFromDate")
    val validFromDate: String? = null,

    @Json(name = "validFromTime")
    val validFromTime: String? = null,

    @Json(name = "validUntilDate")
    val validUntilDate: String? = null,

    @Json(name = "validUntilTime")
    val validUntilTime: String? = null,

    @Json(name = "approvalTypeId")
    val approvalTypeId: String? = null,

    @Json(name = "type")
    val type: FunctionGroupType? = null,

    @Json(name = "metadata")
    val metadata: Map<String, String>? = null
) : Parcelable {

    /**
     * Matches only FunctionGroupItemBaseAllOf, so an instance never equals a FunctionGroupItemBase
     * even when every shared field has the same value.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FunctionGroupItemBaseAllOf) {
            return false
        }

        // Compares all eleven properties, where two nulls are equal and collections are compared
        // by content. An all-null instance therefore equals any other all-null instance.
        return name == other.name &&
                description == other.description &&
                serviceAgreementId == other.serviceAgreementId &&
                permissions == other.permissions &&
                validFromDate == other.validFromDate &&
                validFromTime == other.validFromTime &&
                validUntilDate == other.validUntilDate &&
                validUntilTime == other.validUntilTime &&
                approvalTypeId == other.approvalTypeId &&
                type == other.type &&
                metadata == other.metadata
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals so that equal instances hash alike. A null field adds 0,
        // so all-null instances share one hash.
        return java.util.Objects.hash(
            name,
            description,
            serviceAgreementId,
            permissions,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            approvalTypeId,
            type,
            metadata
        )
    }

    /**
     * The output begins with the class name and lists the eleven fields in declaration order,
     * printing null fields as null.
     */
    override fun toString(): String {
        return (
            "FunctionGroupItemBaseAllOf(name=$name," +
                "description=$description," +
                "serviceAgreementId=$serviceAgreementId," +
                "permissions=$permissions," +
                "validFromDate=$validFromDate," +
                "validFromTime=$validFromTime," +
                "validUntilDate=$validUntilDate," +
                "validUntilTime=$validUntilTime," +
                "approvalTypeId=$approvalTypeId," +
                "type=$type," +
                "metadata=$metadata" +
                ")"
            )
    }

    /**
     * Holds nullable setters for every field. Unlike FunctionGroupItemBase.Builder, nothing here
     * is required.
     */
    class Builder {
        var name: String? = null
        var description: String? = null
        var serviceAgreementId: String? = null

        var permissions: List<Permission>? = null

        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var approvalTypeId: String? = null
        var type: FunctionGroupType? = null
        var metadata: Map<String, String>? = null

        fun build(): FunctionGroupItemBaseAllOf {
            // Passes every property through unchanged, so build never throws, even when called on
            // a fresh Builder with no field set.
            return FunctionGroupItemBaseAllOf(
                name = name,
                description = description,
                serviceAgreementId = serviceAgreementId,
                permissions = permissions,
                validFromDate = validFromDate,
                validFromTime = validFromTime,
                validUntilDate = validUntilDate,
                validUntilTime = validUntilTime,
                approvalTypeId = approvalTypeId,
                type = type,
                metadata = metadata
            )
        }
    }
}
