/*
 * Holds one function group entry: three required strings, plus optional permissions,
 * validity-window parts, approval type id and type, all fixed after construction. Instances come
 * from the primary constructor, from Builder, or from JSON through
 * FunctionGroupItemBaseJsonAdapter. @Parcelize lets them travel in an Android Parcel. Equality,
 * hash code and toString are written by hand over all ten properties, so items built from the same
 * values compare equal.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class FunctionGroupItemBase
/**
 * Only name, description and serviceAgreementId lack defaults. Every other parameter defaults to
 * null, so callers and the JSON adapter may leave them out.
 */
constructor(
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String,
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
) : Parcelable {

    // Mutable alternative to the constructor. Each with-method stores one value and returns this
    // same builder, so calls chain, and a later call for a field overwrites an earlier one.
    class Builder {

        /**
         * These fields are public and nullable, so they can also be assigned directly, for
         * instance as receiver members inside the functionGroupItemBase block.
         */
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

        fun withApprovalTypeId(approvalTypeId: String?) = apply { this.approvalTypeId = approvalTypeId }

        fun withDescription(description: String) = apply { this.description = description }

        fun withName(name: String) = apply { this.name = name }

        fun withPermissions(permissions: List<Permission>?) = apply { this.permissions = permissions }

        fun withServiceAgreementId(serviceAgreementId: String) = apply { this.serviceAgreementId = serviceAgreementId }

        fun withType(type: FunctionGroupType?) = apply { this.type = type }

        fun withValidFromDate(validFromDate: String?) = apply { this.validFromDate = validFromDate }

        fun withValidFromTime(validFromTime: String?) = apply { this.validFromTime = validFromTime }

        fun withValidUntilDate(validUntilDate: String?) = apply { this.validUntilDate = validUntilDate }

        fun withValidUntilTime(validUntilTime: String?) = apply { this.validUntilTime = validUntilTime }

        /**
         * Throws NullPointerException if name, description or serviceAgreementId is still null.
         * The optional fields pass through as they are, null included.
         */
        fun build(): FunctionGroupItemBase {
            return FunctionGroupItemBase(
                name = this.name!!,
                description = this.description!!,
                serviceAgreementId = this.serviceAgreementId!!,
                permissions = this.permissions,
                validFromDate = this.validFromDate,
                validFromTime = this.validFromTime,
                validUntilDate = this.validUntilDate,
                validUntilTime = this.validUntilTime,
                approvalTypeId = this.approvalTypeId,
                type = this.type,
            )
        }
    }

    // Compares all ten properties with ==, so permission lists match element by element through
    // List.equals. Any other type, null included, gives false.
    override fun equals(other: Any?) = when {
        other is FunctionGroupItemBase -> {
            this.name == other.name &&
            this.description == other.description &&
            this.serviceAgreementId == other.serviceAgreementId &&
            this.permissions == other.permissions &&
            this.validFromDate == other.validFromDate &&
            this.validFromTime == other.validFromTime &&
            this.validUntilDate == other.validUntilDate &&
            this.validUntilTime == other.validUntilTime &&
            this.approvalTypeId == other.approvalTypeId &&
            this.type == other.type
        }
        else -> false
    }

    // Hashes exactly the properties equals compares, keeping equal items at equal hash codes.
    override fun hashCode() = Objects.hash(
        name, description, serviceAgreementId, permissions, validFromDate, validFromTime,
        validUntilDate, validUntilTime, approvalTypeId, type
    )

    override fun toString() = "FunctionGroupItemBase(name=$name,description=$description," +
        "serviceAgreementId=$serviceAgreementId,permissions=$permissions,validFromDate=$validFromDate," +
        "validFromTime=$validFromTime,validUntilDate=$validUntilDate,validUntilTime=$validUntilTime," +
        "approvalTypeId=$approvalTypeId,type=$type)"
}
