/*
 * Holds one service agreement record. Moshi reads it from JSON and writes it back through a
 * generated adapter, and Android passes it between components as a Parcelable. Six fields are
 * required and non-null: creatorLegalEntity, status, id, name, description and isMaster. The other
 * eight are nullable and default to null. equals, hashCode and toString are written out by hand
 * over all fourteen fields, so a new constructor field must also be added to them and to the
 * Builder, which checks the required values only when build is called.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ServiceAgreementItem(

    @Json(name = "creatorLegalEntity")
        val creatorLegalEntity: String,

    @Json(name = "status")
        val status: Status,

    @Json(name = "id")
        val id: String,

    @Json(name = "name")
        val name: String,

    @Json(name = "description")
        val description: String,

    @Json(name = "isMaster")
        val isMaster: Boolean,

    @Json(name = "additions")
        val additions: Map<String, String>? = null,

    @Json(name = "externalId")
        val externalId: String? = null,

    @Json(name = "approvalId")
        val approvalId: String? = null,

    @Json(name = "validFromDate")
        val validFromDate: String? = null,

    @Json(name = "validFromTime")
        val validFromTime: String? = null,

    @Json(name = "validUntilDate")
        val validUntilDate: String? = null,

    @Json(name = "validUntilTime")
        val validUntilTime: String? = null,

    @Json(name = "customerCategory")
        val customerCategory: CustomerCategory? = null

) : Parcelable {

    /**
     * Two items are equal only when all fourteen fields match, and additions is compared by map
     * contents. Two separately built maps with the same entries therefore count as equal.
     */
    override fun equals(other: Any?): Boolean {
        // The type check also rejects null, so equals(null) returns false without reaching the
        // field comparisons.
        if (other !is ServiceAgreementItem) return false

        return creatorLegalEntity == other.creatorLegalEntity &&
               status == other.status &&
               id == other.id &&
               name == other.name &&
               description == other.description &&
               isMaster == other.isMaster &&
               additions == other.additions &&
               externalId == other.externalId &&
               approvalId == other.approvalId &&
               validFromDate == other.validFromDate &&
               validFromTime == other.validFromTime &&
               validUntilDate == other.validUntilDate &&
               validUntilTime == other.validUntilTime &&
               customerCategory == other.customerCategory
    }

    /**
     * Hashes the same fourteen fields that equals compares, so equal items get equal hash codes.
     * Objects.hash accepts the null optional fields.
     */
    override fun hashCode(): Int = Objects.hash(
        creatorLegalEntity,
        status,
        id,
        name,
        description,
        isMaster,
        additions,
        externalId,
        approvalId,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        customerCategory
    )

    /**
     * Lists every field in declaration order with a comma and no space between entries, starting
     * ServiceAgreementItem(creatorLegalEntity=. Unset optional fields print as null.
     */
    override fun toString(): String = "ServiceAgreementItem(" +
        "creatorLegalEntity=$creatorLegalEntity," +
        "status=$status," +
        "id=$id," +
        "name=$name," +
        "description=$description," +
        "isMaster=$isMaster," +
        "additions=$additions," +
        "externalId=$externalId," +
        "approvalId=$approvalId," +
        "validFromDate=$validFromDate," +
        "validFromTime=$validFromTime," +
        "validUntilDate=$validUntilDate," +
        "validUntilTime=$validUntilTime," +
        "customerCategory=$customerCategory" +
        ")"

    /**
     * Mutable collector that builds an item field by field. Every field starts as null, and each
     * setter may store null, even for a required field. Setters return Unit, so calls cannot be
     * chained.
     */
    class Builder {

        /**
         * The six required values are nullable here so the builder can exist before they are set,
         * and build is where they must become non-null.
         */
        private var creatorLegalEntity: String? = null
        private var status: Status? = null
        private var id: String? = null
        private var name: String? = null
        private var description: String? = null
        private var isMaster: Boolean? = null
        private var additions: Map<String, String>? = null
        private var externalId: String? = null
        private var approvalId: String? = null
        private var validFromDate: String? = null
        private var validFromTime: String? = null
        private var validUntilDate: String? = null
        private var validUntilTime: String? = null
        private var customerCategory: CustomerCategory? = null

        fun setCreatorLegalEntity(creatorLegalEntity: String?) {
            this.creatorLegalEntity = creatorLegalEntity
        }

        /**
         * Get creatorLegalEntity
         * @return creatorLegalEntity
         */
        fun getCreatorLegalEntity() = creatorLegalEntity



        fun setStatus(status: Status?) {
            this.status = status
        }

        /**
         * Get status
         * @return status
         */
        fun getStatus() = status



        fun setId(id: String?) {
            this.id = id
        }

        /**
         * Get id
         * @return id
         */
        fun getId() = id



        fun setName(name: String?) {
            this.name = name
        }

        /**
         * Get name
         * @return name
         */
        fun getName() = name



        fun setDescription(description: String?) {
            this.description = description
        }

        /**
         * Get description
         * @return description
         */
        fun getDescription() = description



        fun setIsMaster(isMaster: Boolean?) {
            this.isMaster = isMaster
        }

        /**
         * Get isMaster
         * @return isMaster
         */
        fun getIsMaster() = isMaster



        /**
         * The map is stored as passed, without a copy. Later changes to that map show up in the
         * builder and in any item built from it.
         */
        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        /**
         * Get additions
         * @return additions
         */
        fun getAdditions() = additions



        fun setExternalId(externalId: String?) {
            this.externalId = externalId
        }

        /**
         * Get externalId
         * @return externalId
         */
        fun getExternalId() = externalId



        fun setApprovalId(approvalId: String?) {
            this.approvalId = approvalId
        }

        /**
         * Get approvalId
         * @return approvalId
         */
        fun getApprovalId() = approvalId



        fun setValidFromDate(validFromDate: String?) {
            this.validFromDate = validFromDate
        }

        /**
         * Get validFromDate
         * @return validFromDate
         */
        fun getValidFromDate() = validFromDate



        fun setValidFromTime(validFromTime: String?) {
            this.validFromTime = validFromTime
        }

        /**
         * Get validFromTime
         * @return validFromTime
         */
        fun getValidFromTime() = validFromTime



        fun setValidUntilDate(validUntilDate: String?) {
            this.validUntilDate = validUntilDate
        }

        /**
         * Get validUntilDate
         * @return validUntilDate
         */
        fun getValidUntilDate() = validUntilDate



        fun setValidUntilTime(validUntilTime: String?) {
            this.validUntilTime = validUntilTime
        }

        /**
         * Get validUntilTime
         * @return validUntilTime
         */
        fun getValidUntilTime() = validUntilTime



        fun setCustomerCategory(customerCategory: CustomerCategory?) {
            this.customerCategory = customerCategory
        }

        /**
         * Get customerCategory
         * @return customerCategory
         */
        fun getCustomerCategory() = customerCategory


        /**
         * Creates the item from the current values. The !! on the six required fields throws
         * NullPointerException if any of them is still null, for example when setId was never
         * called or was called with null. Optional fields pass through as they are, and the
         * builder keeps its values, so it can be changed and built again.
         */
        fun build() = ServiceAgreementItem(
            creatorLegalEntity = creatorLegalEntity!!,
            status = status!!,
            id = id!!,
            name = name!!,
            description = description!!,
            isMaster = isMaster!!,
            additions = additions,
            externalId = externalId,
            approvalId = approvalId,
            validFromDate = validFromDate,
            validFromTime = validFromTime,
            validUntilDate = validUntilDate,
            validUntilTime = validUntilTime,
            customerCategory = customerCategory
        )
    }
}
