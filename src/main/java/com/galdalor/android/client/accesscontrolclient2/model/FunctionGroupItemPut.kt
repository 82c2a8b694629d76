package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so equals, hashCode and toString below are written by
 * hand. They must list the same ten properties; a property added to the constructor but left out
 * of them is ignored by comparison and printing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
/**
 * Function Group Item Put
 *
 * @property name Function group name
 * @property description Function group description
 * @property serviceAgreementId Service agreement id
 * @property approvalTypeId Approval type id
 * @property permissions Permissions
 * @property validFromDate The first date when the data may be processed/used.
 * @property validFromTime The first time when the data may be processed/used.
 * @property validUntilDate The last date when the data may be processed/used.
 * @property validUntilTime The last time when the data may be processed/used.
 * @property type Function Group Type
 *
 * @constructor Creates a function group item
 */
public class FunctionGroupItemPut(
    /* Function group name */
    @Json(name = "name")
    public val name: String,
    /* Function group description */
    @Json(name = "description")
    public val description: String,
    /* Service agreement id */
    @Json(name = "serviceAgreementId")
    public val serviceAgreementId: String,
    /* Approval type id */
    @Json(name = "approvalTypeId")
    public val approvalTypeId: String? = null,
    /* Permissions */
    @Json(name = "permissions")
    public val permissions: List<Permission>? = null,
    /* The first date when the data may be processed/used. */
    @Json(name = "validFromDate")
    public val validFromDate: String? = null,
    /* The first time when the data may be processed/used. */
    @Json(name = "validFromTime")
    public val validFromTime: String? = null,
    /* The last date when the data may be processed/used. */
    @Json(name = "validUntilDate")
    public val validUntilDate: String? = null,
    /* The last time when the data may be processed/used. */
    @Json(name = "validUntilTime")
    public val validUntilTime: String? = null,
    /* Function Group Type */
    @Json(name = "type")
    public val type: FunctionGroupType? = null,
) : Parcelable {
    /**
     * Every property starts as null, and build() decides which ones must have been set. Properties
     * can be assigned directly or through the with methods, which differ only in returning the
     * builder for chaining.
     */
    public class Builder() {
        public var name: String? = null
        public var description: String? = null
        public var serviceAgreementId: String? = null
        public var approvalTypeId: String? = null
        public var permissions: List<Permission>? = null
        public var validFromDate: String? = null
        public var validFromTime: String? = null
        public var validUntilDate: String? = null
        public var validUntilTime: String? = null
        public var type: FunctionGroupType? = null

        /**
         * Set function group name
         *
         * @param name function group name
         */
        public fun withName(name: String): Builder = apply { this.name = name }

        /**
         * Set function group description
         *
         * @param description function group description
         */
        public fun withDescription(description: String): Builder = apply { this.description = description }

        /**
         * Set service agreement id
         *
         * @param serviceAgreementId service agreement id
         */
        public fun withServiceAgreementId(serviceAgreementId: String): Builder =
            apply { this.serviceAgreementId = serviceAgreementId }

        /**
         * Set approval type id
         *
         * @param approvalTypeId approval type id
         */
        public fun withApprovalTypeId(approvalTypeId: String?): Builder = apply { this.approvalTypeId = approvalTypeId }

        /**
         * Set permissions
         *
         * @param permissions permissions
         */
        public fun withPermissions(permissions: List<Permission>?): Builder = apply { this.permissions = permissions }

        /**
         * Set the first date when the data may be processed/used.
         *
         * @param validFromDate The first date when the data may be processed/used.
         */
        public fun withValidFromDate(validFromDate: String?): Builder = apply { this.validFromDate = validFromDate }

        /**
         * Set the first time when the data may be processed/used.
         *
         * @param validFromTime The first time when the data may be processed/used.
         */
        public fun withValidFromTime(validFromTime: String?): Builder = apply { this.validFromTime = validFromTime }

        /**
         * Set the last date when the data may be processed/used.
         *
         * @param validUntilDate The last date when the data may be processed/used.
         */
        public fun withValidUntilDate(validUntilDate: String?): Builder = apply { this.validUntilDate = validUntilDate }

        /**
         * Set the last time when the data may be processed/used.
         *
         * @param validUntilTime The last time when the data may be processed/used.
         */
        public fun withValidUntilTime(validUntilTime: String?): Builder = apply { this.validUntilTime = validUntilTime }

        /**
         * Set function group type
         *
         * @param type function group type
         */
        public fun withType(type: FunctionGroupType?): Builder = apply { this.type = type }

        /**
         * Throws NullPointerException when name, description or serviceAgreementId was never set.
         * The optional properties pass through as null when unset, which matches their constructor
         * defaults.
         */
        public fun build(): FunctionGroupItemPut = FunctionGroupItemPut(
            name = name!!,
            description = description!!,
            serviceAgreementId = serviceAgreementId!!,
            approvalTypeId = approvalTypeId,
            permissions = permissions,
            validFromDate = validFromDate,
            validFromTime = validFromTime,
            validUntilDate = validUntilDate,
            validUntilTime = validUntilTime,
            type = type,
        )
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Objects.hash accepts nulls, so unset optional properties hash without error. Permissions
     * hashes by list contents, so equal lists give equal hashes, in line with equals.
     */
    override fun hashCode(): Int = Objects.hash(
        name,
        description,
        serviceAgreementId,
        approvalTypeId,
        permissions,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        type,
    )

    /**
     * Unset properties print as the text null, for example ",approvalTypeId=null". Names and
     * values are separated by commas with no spaces.
     */
    override fun toString(): String = buildString {
        append("FunctionGroupItemPut(")
        append("name=").append(name)
        append(",description=").append(description)
        append(",serviceAgreementId=").append(serviceAgreementId)
        append(",approvalTypeId=").append(approvalTypeId)
        append(",permissions=").append(permissions)
        append(",validFromDate=").append(validFromDate)
        append(",validFromTime=").append(validFromTime)
        append(",validUntilDate=").append(validUntilDate)
        append(",validUntilTime=").append(validUntilTime)
        append(",type=").append(type)
        append(")")
    }

    /**
     * Any object that is not a FunctionGroupItemPut, including null, is unequal. Permissions are
     * compared element by element through List equality, and the first differing property ends the
     * check.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FunctionGroupItemPut) {
            if (name != other.name) {
                return false
            }
            if (description != other.description) {
                return false
            }
            if (serviceAgreementId != other.serviceAgreementId) {
                return false
            }
            if (approvalTypeId != other.approvalTypeId) {
                return false
            }
            if (permissions != other.permissions) {
                return false
            }
            if (validFromDate != other.validFromDate) {
                return false
            }
            if (validFromTime != other.validFromTime) {
                return false
            }
            if (validUntilDate != other.validUntilDate) {
                return false
            }
            if (validUntilTime != other.validUntilTime) {
                return false
            }
            if (type != other.type) {
                return false
            }
            return true
        }

        return false
    }
}
