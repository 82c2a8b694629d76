/*
 * Defines an immutable function group record that Moshi can read from JSON and that Android can
 * pass in a Parcel. It has four required strings and nine optional properties that default to
 * null. A mutable Builder collects values through chainable setters or direct assignment, and it
 * checks the required ones only when build is called. Equality, hashing and the text form all
 * cover the same thirteen properties, so items with equal values compare equal and hash alike.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Represents a function group item.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class FunctionGroupItem(

    @Json(name = "id")
    val id: kotlin.String,

    @Json(name = "name")
    val name: kotlin.String,

    @Json(name = "description")
    val description: kotlin.String,

    @Json(name = "serviceAgreementId")
    val serviceAgreementId: kotlin.String,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

    @Json(name = "approvalId")
    val approvalId: kotlin.String? = null,

    @Json(name = "permissions")
    val permissions: kotlin.collections.List<Permission>? = null,

    @Json(name = "validFromDate")
    val validFromDate: kotlin.String? = null,

    @Json(name = "validFromTime")
    val validFromTime: kotlin.String? = null,

    @Json(name = "validUntilDate")
    val validUntilDate: kotlin.String? = null,

    @Json(name = "validUntilTime")
    val validUntilTime: kotlin.String? = null,

    @Json(name = "approvalTypeId")
    val approvalTypeId: kotlin.String? = null,

    @Json(name = "type")
    val type: FunctionGroupType? = null
) : Parcelable {

    /**
     * Every property starts null, including the required ones, so a new Builder holds no valid
     * item until id, name, description and serviceAgreementId are set; the vars are public, so
     * they can be assigned directly as well as through the setters.
     */
    class Builder {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var serviceAgreementId: kotlin.String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var approvalId: kotlin.String? = null
        var permissions: kotlin.collections.List<Permission>? = null
        var validFromDate: kotlin.String? = null
        var validFromTime: kotlin.String? = null
        var validUntilDate: kotlin.String? = null
        var validUntilTime: kotlin.String? = null
        var approvalTypeId: kotlin.String? = null
        var type: FunctionGroupType? = null

        /**
         * Throws NullPointerException from the non-null assertion if any of the four required
         * properties is still null; optional ones pass through as null, the same as the
         * constructor's defaults.
         */
        public fun build(): FunctionGroupItem =
            FunctionGroupItem(
                id = id!!,
                name = name!!,
                description = description!!,
                serviceAgreementId = serviceAgreementId!!,
                additions = additions,
                approvalId = approvalId,
                permissions = permissions,
                validFromDate = validFromDate,
                validFromTime = validFromTime,
                validUntilDate = validUntilDate,
                validUntilTime = validUntilTime,
                approvalTypeId = approvalTypeId,
                type = type,
            )

        /**
         * Each setter stores its argument and returns this same Builder through apply, so calls
         * chain, as in Builder().id(a).name(b) and so on up to build(); required setters take
         * non-null values, while optional ones accept null to clear a value.
         */
        public fun id(id: kotlin.String) =
            apply { this.id = id }

        public fun name(name: kotlin.String) =
            apply { this.name = name }

        public fun description(description: kotlin.String) =
            apply { this.description = description }

        public fun serviceAgreementId(serviceAgreementId: kotlin.String) =
            apply { this.serviceAgreementId = serviceAgreementId }

        public fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) =
            apply { this.additions = additions }

        public fun approvalId(approvalId: kotlin.String?) =
            apply { this.approvalId = approvalId }

        public fun permissions(permissions: kotlin.collections.List<Permission>?) =
            apply { this.permissions = permissions }

        public fun validFromDate(validFromDate: kotlin.String?) =
            apply { this.validFromDate = validFromDate }

        public fun validFromTime(validFromTime: kotlin.String?) =
            apply { this.validFromTime = validFromTime }

        public fun validUntilDate(validUntilDate: kotlin.String?) =
            apply { this.validUntilDate = validUntilDate }

        public fun validUntilTime(validUntilTime: kotlin.String?) =
            apply { this.validUntilTime = validUntilTime }

        public fun approvalTypeId(approvalTypeId: kotlin.String?) =
            apply { this.approvalTypeId = approvalTypeId }

        public fun type(type: FunctionGroupType?) =
            apply { this.type = type }

    }

    /**
     * Lists all thirteen properties, separated by commas with no spaces; collections print through
     * their own toString.
     */
    override fun toString(): kotlin.String {
        return "FunctionGroupItem(" +
            "id=$id," +
            "name=$name," +
            "description=$description," +
            "serviceAgreementId=$serviceAgreementId," +
            "additions=$additions," +
            "approvalId=$approvalId," +
            "permissions=$permissions," +
            "validFromDate=$validFromDate," +
            "validFromTime=$validFromTime," +
            "validUntilDate=$validUntilDate," +
            "validUntilTime=$validUntilTime," +
            "approvalTypeId=$approvalTypeId," +
            "type=$type)"
    }

    /**
     * Hashes the same properties, in the same order, that equals compares, so equal items get
     * equal hash codes; Objects.hash treats a null element as 0.
     */
    override fun hashCode(): kotlin.Int {
        return java.util.Objects.hash(
            id,
            name,
            description,
            serviceAgreementId,
            additions,
            approvalId,
            permissions,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            approvalTypeId,
            type,
        )
    }

    /**
     * Compares every property with ==, so maps and lists compare by contents and null matches only
     * null; any other type, or null itself, is unequal.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        return when (other) {
            is FunctionGroupItem ->
                id == other.id &&
                    name == other.name &&
                    description == other.description &&
                    serviceAgreementId == other.serviceAgreementId &&
                    additions == other.additions &&
                    approvalId == other.approvalId &&
                    permissions == other.permissions &&
                    validFromDate == other.validFromDate &&
                    validFromTime == other.validFromTime &&
                    validUntilDate == other.validUntilDate &&
                    validUntilTime == other.validUntilTime &&
                    approvalTypeId == other.approvalTypeId &&
                    type == other.type
            else -> false
        }
    }
}
