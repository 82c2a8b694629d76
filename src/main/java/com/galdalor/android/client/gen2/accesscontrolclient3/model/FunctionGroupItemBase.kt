/*
 * Models a function group record read from and written to JSON, with name, description and
 * serviceAgreementId required and every other field optional. Moshi's generated adapter builds
 * instances from JSON, and Parcelize lets them be passed between Android components. The
 * hand-written equals, hashCode and toString all cover the same twelve fields, and the nested
 * Builder fills them one at a time. Any new field has to be added to the constructor, equals,
 * hashCode, toString and Builder together, or those members will disagree.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Because the three required properties are non-null with no default, Moshi fails the parse when
 * any of them is missing or null, while absent optional keys fall back to null.
 */
@kotlinx.parcelize.Parcelize
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class FunctionGroupItemBase(

    @Json(name = "name")
    val name: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String,

    @Json(name = "additions")
    val additions: Map<String, String>? = null,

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
     * Only another FunctionGroupItemBase can be equal, so a FunctionGroupItemBaseAllOf holding the
     * same values still compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FunctionGroupItemBase) {
            return false
        }

        // Kotlin's == is null-safe, so two null optional fields count as equal. The maps and lists
        // are compared by their contents, not by identity.
        return name == other.name &&
                description == other.description &&
                serviceAgreementId == other.serviceAgreementId &&
                additions == other.additions &&
                permissions == other.permissions &&
                validFromDate == other.validFromDate &&
                validFromTime == other.validFromTime &&
                validUntilDate == other.validUntilDate &&
                validUntilTime == other.validUntilTime &&
                approvalTypeId == other.approvalTypeId &&
                type == other.type &&
                metadata == other.metadata
    }

    /**
     * Objects.hash covers the same fields that equals compares, so equal objects get equal hashes,
     * and a null field adds 0 to the result.
     */
    override fun hashCode(): Int {
        return java.util.Objects.hash(
            name,
            description,
            serviceAgreementId,
            additions,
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
     * Lists all twelve fields in constructor order with no spaces after commas, and null fields
     * print as the text null.
     */
    override fun toString(): String {
        return (
            "FunctionGroupItemBase(name=$name," +
                "description=$description," +
                "serviceAgreementId=$serviceAgreementId," +
                "additions=$additions," +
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
     * A mutable holder whose properties all start as null, so callers can set fields in any order
     * before calling build.
     */
    class Builder {
        var name: String? = null
        var description: String? = null
        var serviceAgreementId: String? = null

        var additions: Map<String, String>? = null
        var permissions: List<Permission>? = null

        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var approvalTypeId: String? = null
        var type: FunctionGroupType? = null
        var metadata: Map<String, String>? = null

        /** Requires name, description and serviceAgreementId to be set. */
        fun build(): FunctionGroupItemBase {
            // The !! operators throw NullPointerException before the constructor runs. For
            // example, a Builder with only name and description set fails on serviceAgreementId.
            return FunctionGroupItemBase(
                name = name!!,
                description = description!!,
                serviceAgreementId = serviceAgreementId!!,
                additions = additions,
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
