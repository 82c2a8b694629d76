/*
 * Models a service agreement record in which all thirteen fields are optional. A generated Moshi
 * adapter reads it from and writes it to JSON, and Android passes it between components as a
 * Parcelable. It has the same fields as ServiceAgreementItem except additions, with externalId and
 * approvalId placed right after id. Hand-written equals, hashCode and toString cover all thirteen
 * fields, and the nested Builder assembles an instance without any required checks.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so Moshi accepts a JSON object with any subset of these keys,
 * including an empty one, and absent keys stay null. Parcelize writes every property, null or not,
 * so Status and CustomerCategory must be types it can write.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class ServiceAgreementItemAllOf(

    @Json(name = "creatorLegalEntity")
        val creatorLegalEntity: String? = null,

    @Json(name = "status")
        val status: Status? = null,

    @Json(name = "id")
        val id: String? = null,

    @Json(name = "externalId")
        val externalId: String? = null,

    @Json(name = "approvalId")
        val approvalId: String? = null,

    @Json(name = "name")
        val name: String? = null,

    @Json(name = "description")
        val description: String? = null,

    @Json(name = "isMaster")
        val isMaster: Boolean? = null,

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
     * Equal only when all thirteen fields match, with null counted equal to null. Two instances
     * built with no values set are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        // Returns false for null and for any other type, including ServiceAgreementItem, even when
        // the shared fields hold the same values.
        if (other !is ServiceAgreementItemAllOf) return false

        return creatorLegalEntity == other.creatorLegalEntity &&
               status == other.status &&
               id == other.id &&
               externalId == other.externalId &&
               approvalId == other.approvalId &&
               name == other.name &&
               description == other.description &&
               isMaster == other.isMaster &&
               validFromDate == other.validFromDate &&
               validFromTime == other.validFromTime &&
               validUntilDate == other.validUntilDate &&
               validUntilTime == other.validUntilTime &&
               customerCategory == other.customerCategory
    }

    /**
     * Covers exactly the fields that equals compares, so equal instances get equal hash codes.
     * When every field is null the result is one fixed value.
     */
    override fun hashCode(): Int = Objects.hash(
        creatorLegalEntity,
        status,
        id,
        externalId,
        approvalId,
        name,
        description,
        isMaster,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        customerCategory
    )

    /**
     * Prints fields in declaration order, separated by commas without spaces, and shows unset
     * fields as null. An empty instance prints each name followed by =null.
     */
    override fun toString(): String = "ServiceAgreementItemAllOf(" +
        "creatorLegalEntity=$creatorLegalEntity," +
        "status=$status," +
        "id=$id," +
        "externalId=$externalId," +
        "approvalId=$approvalId," +
        "name=$name," +
        "description=$description," +
        "isMaster=$isMaster," +
        "validFromDate=$validFromDate," +
        "validFromTime=$validFromTime," +
        "validUntilDate=$validUntilDate," +
        "validUntilTime=$validUntilTime," +
        "customerCategory=$customerCategory" +
        ")"

    /**
     * Gathers values through setters that accept null and getters that return the last value set.
     * Setters return Unit, so calls cannot be chained.
     */
    class Builder {

        /**
         * Each field mirrors a constructor property and starts as null, which is also what the
         * built instance gets for any value never set.
         */
        private var creatorLegalEntity: String? = null
        private var status: Status? = null
        private var id: String? = null
        private var externalId: String? = null
        private var approvalId: String? = null
        private var name: String? = null
        private var description: String? = null
        private var isMaster: Boolean? = null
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
         * Never throws for missing values, because unlike ServiceAgreementItem.Builder.build there
         * are no !! checks. Calling build on a fresh builder yields an instance with all thirteen
         * fields null. The builder keeps its values afterwards, so it can be changed and built
         * again.
         */
        fun build() = ServiceAgreementItemAllOf(
            creatorLegalEntity = creatorLegalEntity,
            status = status,
            id = id,
            externalId = externalId,
            approvalId = approvalId,
            name = name,
            description = description,
            isMaster = isMaster,
            validFromDate = validFromDate,
            validFromTime = validFromTime,
            validUntilDate = validUntilDate,
            validUntilTime = validUntilTime,
            customerCategory = customerCategory
        )
    }
}
