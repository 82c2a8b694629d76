/*
 * Holds one function group record as twelve nullable fields that Moshi reads and writes through a
 * JSON adapter and that Android can pass between components as a Parcelable. Instances come either
 * from that adapter or from the nested Builder, whose build call passes the builder's current
 * twelve values to the constructor. Equality, hashing and toString all cover the same twelve
 * fields, so two instances made from the same values compare equal and hash alike. No field is
 * checked or required, so any field may be null.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Asks Moshi's code generation for a JSON adapter for this class; each field is mapped by the name
 * in its Json annotation, so renaming a Kotlin property keeps the wire key, but changing a Json
 * name changes the key that is read and written.
 */
@JsonClass(
    generateAdapter = true
)


/**
 * The FunctionGroupItemAllOf model (Function group entity)
 * @property id Function group ID
 * @property name Function group name
 * @property description Function group description
 * @property serviceAgreementId Service agreement ID
 * @property permissions A list of permissions
 * @property type Function group type
 * */
@Parcelize

public class FunctionGroupItemAllOf(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "approvalId")
    val approvalId: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String? = null,

    /* A list of permissions */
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

    /* Function group type */
    @Json(name = "type")
    val type: FunctionGroupType? = null

) : Parcelable {

    /**
     * Reports no special contents (0) for the Parcelable contract; the Parcelize plugin supplies
     * the writing and reading of the fields.
     */
    override fun describeContents(): Int = 0

    /**
     * Prints all twelve fields in declaration order; permissions and type print through their own
     * toString, and null fields print as null.
     */
    public override fun toString(): String {
        return "FunctionGroupItemAllOf(id=${id},approvalId=${approvalId},name=${name},description=${description},serviceAgreementId=${serviceAgreementId},permissions=${permissions},validFromDate=${validFromDate},validFromTime=${validFromTime},validUntilDate=${validUntilDate},validUntilTime=${validUntilTime},approvalTypeId=${approvalTypeId},type=${type})"
    }

    /**
     * Compares all twelve fields with ==, so the permissions lists match element by element
     * through each element's equals, and two instances with every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionGroupItemAllOf &&
                id == other.id &&
                approvalId == other.approvalId &&
                name == other.name &&
                description == other.description &&
                serviceAgreementId == other.serviceAgreementId &&
                permissions == other.permissions &&
                validFromDate == other.validFromDate &&
                validFromTime == other.validFromTime &&
                validUntilDate == other.validUntilDate &&
                validUntilTime == other.validUntilTime &&
                approvalTypeId == other.approvalTypeId &&
                type == other.type
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal instances give equal hashes;
     * Objects.hash counts a null field as 0, so an all-null instance always hashes to the same
     * value.
     */
    override fun hashCode(): Int {
        return Objects.hash(
                        id,
                approvalId,
                name,
                description,
                serviceAgreementId,
                permissions,
                validFromDate,
                validFromTime,
                validUntilDate,
                validUntilTime,
                approvalTypeId,
                type        )
    }

    /**
     * Create a builder object to build a FunctionGroupItemAllOf
     * */
    public class Builder() {
        /**
         * Each of the twelve slots starts null, so calling build with nothing set gives an
         * instance whose fields are all null.
         */
        private var id: String? = null
        private var approvalId: String? = null
        private var name: String? = null
        private var description: String? = null
        private var serviceAgreementId: String? = null
        /* A list of permissions */
        private var permissions: List<Permission>? = null
        private var validFromDate: String? = null
        private var validFromTime: String? = null
        private var validUntilDate: String? = null
        private var validUntilTime: String? = null
        private var approvalTypeId: String? = null
        /* Function group type */
        private var type: FunctionGroupType? = null

        /**
         * Build a FunctionGroupItemAllOf object
         * */
        public fun build(): FunctionGroupItemAllOf {
            // The builder is not reset after this call, so build can run again, and later setter
            // calls affect only later builds; the permissions list reference is handed over as it
            // is.
            return FunctionGroupItemAllOf(
                    id = id,
                    approvalId = approvalId,
                    name = name,
                    description = description,
                    serviceAgreementId = serviceAgreementId,
                    permissions = permissions,
                    validFromDate = validFromDate,
                    validFromTime = validFromTime,
                    validUntilDate = validUntilDate,
                    validUntilTime = validUntilTime,
                    approvalTypeId = approvalTypeId,
                    type = type            )
        }

        /**
         * Each field has three accessors: setX stores the value and returns this builder for
         * chaining, getX reads back what is stored so far, and assignX stores it without returning
         * anything; passing null clears a value set earlier.
         */
        public fun setId(id: String?): Builder {
            this.id = id
            return this
        }

        /**
         * Returns what the builder holds now, not a value from any instance already built.
         */
        public fun getId(): String? {
            return id
        }

        /**
         * Same effect as setId but returns Unit, for callers that do not chain, such as plain
         * statements inside the functionGroupItemAllOf initializer.
         */
        public fun assignId(id: String?) {
            this.id = id
        }

        public fun setApprovalId(approvalId: String?): Builder {
            this.approvalId = approvalId
            return this
        }

        public fun getApprovalId(): String? {
            return approvalId
        }

        public fun assignApprovalId(approvalId: String?) {
            this.approvalId = approvalId
        }

        public fun setName(name: String?): Builder {
            this.name = name
            return this
        }

        public fun getName(): String? {
            return name
        }

        public fun assignName(name: String?) {
            this.name = name
        }

        public fun setDescription(description: String?): Builder {
            this.description = description
            return this
        }

        public fun getDescription(): String? {
            return description
        }

        public fun assignDescription(description: String?) {
            this.description = description
        }

        public fun setServiceAgreementId(serviceAgreementId: String?): Builder {
            this.serviceAgreementId = serviceAgreementId
            return this
        }

        public fun getServiceAgreementId(): String? {
            return serviceAgreementId
        }

        public fun assignServiceAgreementId(serviceAgreementId: String?) {
            this.serviceAgreementId = serviceAgreementId
        }

        /* A list of permissions */
        public fun setPermissions(permissions: List<Permission>?): Builder {
            // Keeps the list reference as given, so the builder and any instance built from it
            // share that list.
            this.permissions = permissions
            return this
        }

        /* A list of permissions */
        public fun getPermissions(): List<Permission>? {
            return permissions
        }

        /* A list of permissions */
        public fun assignPermissions(permissions: List<Permission>?) {
            this.permissions = permissions
        }

        /**
         * The four validity fields are plain strings stored as given; no date or time format is
         * checked here.
         */
        public fun setValidFromDate(validFromDate: String?): Builder {
            this.validFromDate = validFromDate
            return this
        }

        public fun getValidFromDate(): String? {
            return validFromDate
        }

        public fun assignValidFromDate(validFromDate: String?) {
            this.validFromDate = validFromDate
        }

        public fun setValidFromTime(validFromTime: String?): Builder {
            this.validFromTime = validFromTime
            return this
        }

        public fun getValidFromTime(): String? {
            return validFromTime
        }

        public fun assignValidFromTime(validFromTime: String?) {
            this.validFromTime = validFromTime
        }

        public fun setValidUntilDate(validUntilDate: String?): Builder {
            this.validUntilDate = validUntilDate
            return this
        }

        public fun getValidUntilDate(): String? {
            return validUntilDate
        }

        public fun assignValidUntilDate(validUntilDate: String?) {
            this.validUntilDate = validUntilDate
        }

        public fun setValidUntilTime(validUntilTime: String?): Builder {
            this.validUntilTime = validUntilTime
            return this
        }

        public fun getValidUntilTime(): String? {
            return validUntilTime
        }

        public fun assignValidUntilTime(validUntilTime: String?) {
            this.validUntilTime = validUntilTime
        }

        public fun setApprovalTypeId(approvalTypeId: String?): Builder {
            this.approvalTypeId = approvalTypeId
            return this
        }

        public fun getApprovalTypeId(): String? {
            return approvalTypeId
        }

        public fun assignApprovalTypeId(approvalTypeId: String?) {
            this.approvalTypeId = approvalTypeId
        }

        /* Function group type */
        public fun setType(type: FunctionGroupType?): Builder {
            // A null type reaches the built instance as null, and toJson later hands that null to
            // the type adapter.
            this.type = type
            return this
        }

        /* Function group type */
        public fun getType(): FunctionGroupType? {
            // Returns null until setType or assignType has run.
            return type
        }

        /* Function group type */
        public fun assignType(type: FunctionGroupType?) {
            this.type = type
        }

    }
}
