package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Service Agreement Item
 * @param creatorLegalEntity Identifier of Legal Entity, which created Service Agreement
 * @param status Current Status of Service Agreement
 * @param id Service Agreement Identifier
 * @param name Name
 * @param description Description of Service Agreement
 * @param isMaster Defines, if the legal entity (participant) has origin service agreement or not (Master Service Agreement === True, otherwise, [False]
 * @param additions - key-value object or null
 * @param externalId - [String] or null
 * @param approvalId approvalId
 * @param validFromDate The effective start date of Service Agreement
 * @param validFromTime The start time of Service Agreement
 * @param validUntilDate The effective end date of Service Agreement
 * @param validUntilTime The end time of Service Agreement
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementItem (
    @Json(name = "creatorLegalEntity")
    public val creatorLegalEntity: String,
    @Json(name = "status")
    public val status: Status,
    @Json(name = "id")
    public val id: String,
    @Json(name = "name")
    public val name: String,
    @Json(name = "description")
    public val description: String,
    @Json(name = "isMaster")
    public val isMaster: Boolean,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
    @Json(name = "externalId")
    public val externalId: String? = null,
    @Json(name = "approvalId")
    public val approvalId: String? = null,
    @Json(name = "validFromDate")
    public val validFromDate: String? = null,
    @Json(name = "validFromTime")
    public val validFromTime: String? = null,
    @Json(name = "validUntilDate")
    public val validUntilDate: String? = null,
    @Json(name = "validUntilTime")
    public val validUntilTime: String? = null,
) : Parcelable {

    /**
     * Compares all thirteen properties, so two items with the same id but different dates or
     * additions are not equal. A property added to the constructor must also be added here and in
     * hashCode, or equal items may hash differently.
     */
    override fun equals(other: Any?): Boolean = other is ServiceAgreementItem &&
        creatorLegalEntity == other.creatorLegalEntity && status == other.status && id == other.id &&
        name == other.name && description == other.description && isMaster == other.isMaster &&
        additions == other.additions && externalId == other.externalId && approvalId == other.approvalId &&
        validFromDate == other.validFromDate && validFromTime == other.validFromTime &&
        validUntilDate == other.validUntilDate && validUntilTime == other.validUntilTime

    /**
     * Uses the same thirteen properties as equals, in constructor order; a null optional field
     * adds zero to the hash.
     */
    override fun hashCode(): Int = Objects.hash(creatorLegalEntity, status, id, name, description, isMaster,
        additions, externalId, approvalId, validFromDate, validFromTime, validUntilDate, validUntilTime)

    /**
     * Lists all thirteen properties in constructor order, additions and externalId included. Keep
     * it in step with the constructor when adding a property.
     */
    override fun toString(): String = "ServiceAgreementItem(creatorLegalEntity=$creatorLegalEntity,status=$status," +
        "id=$id,name=$name,description=$description,isMaster=$isMaster,additions=$additions," +
        "externalId=$externalId,approvalId=$approvalId,validFromDate=$validFromDate," +
        "validFromTime=$validFromTime,validUntilDate=$validUntilDate,validUntilTime=$validUntilTime)"

/**
 * Every field starts null so the builder can be filled in any order. Required fields are checked
 * only in build(), not in the setters.
 */
public class Builder {
    public var creatorLegalEntity: String? = null
    public var status: Status? = null
    public var id: String? = null
    public var name: String? = null
    public var description: String? = null
    /**
     * This is a nullable Boolean so an unset flag differs from false; build() rejects it while
     * null.
     */
    public var isMaster: Boolean? = null
    public var additions: Map<String, String>? = null
    public var externalId: String? = null
    public var approvalId: String? = null
    public var validFromDate: String? = null
    public var validFromTime: String? = null
    public var validUntilDate: String? = null
    public var validUntilTime: String? = null
/**
 * Throws NullPointerException if any of the six required fields is still null. The seven optional
 * fields are passed on as they are, null included.
 */
fun build(): ServiceAgreementItem = ServiceAgreementItem(
		    creatorLegalEntity = creatorLegalEntity!!,
		    status = status!!,
		    id = id!!,
		    name = name!!,
		    description = description!!,
		    isMaster = isMaster!!,
	    additions = additions, externalId = externalId, approvalId = approvalId, validFromDate = validFromDate, validFromTime = validFromTime, validUntilDate = validUntilDate, validUntilTime = validUntilTime, 
    )
/**
 * @param creatorLegalEntity Identifier of Legal Entity, which created Service Agreement
 */
fun setCreatorLegalEntity(creatorLegalEntity: String): Builder = apply { this.creatorLegalEntity = creatorLegalEntity }
/**
 * @param status Current Status of Service Agreement
 */
fun setStatus(status: Status): Builder = apply { this.status = status }
/**
 * @param id Service Agreement Identifier
 */
fun setId(id: String): Builder = apply { this.id = id }
/**
 * @param name Name
 */
fun setName(name: String): Builder = apply { this.name = name }
/**
 * @param description Description of Service Agreement
 */
fun setDescription(description: String): Builder = apply { this.description = description }
/**
 * @param isMaster Defines, if the legal entity (participant) has origin service agreement or not (Master Service Agreement === True, otherwise, [False]
 */
fun setIsMaster(isMaster: Boolean): Builder = apply { this.isMaster = isMaster }
/**
 * @param additions - key-value object or null
 */
fun setAdditions(additions: Map<String, String>?): Builder = apply { this.additions = additions }
/**
 * @param externalId - [String] or null
 */
fun setExternalId(externalId: String?): Builder = apply { this.externalId = externalId }
/**
 * @param approvalId approvalId
 */
fun setApprovalId(approvalId: String?): Builder = apply { this.approvalId = approvalId }
/**
 * @param validFromDate The effective start date of Service Agreement
 */
fun setValidFromDate(validFromDate: String?): Builder = apply { this.validFromDate = validFromDate }
/**
 * @param validFromTime The start time of Service Agreement
 */
fun setValidFromTime(validFromTime: String?): Builder = apply { this.validFromTime = validFromTime }
/**
 * @param validUntilDate The effective end date of Service Agreement
 */
fun setValidUntilDate(validUntilDate: String?): Builder = apply { this.validUntilDate = validUntilDate }
/**
 * @param validUntilTime The end time of Service Agreement
 */
fun setValidUntilTime(validUntilTime: String?): Builder = apply { this.validUntilTime = validUntilTime }
}
}

/**
 * Runs the initializer on a fresh Builder, then builds, so the Builder's own build checks apply.
 */
fun buildServiceAgreementItem(initializer: (ServiceAgreementItem.Builder.() -> Unit)) : ServiceAgreementItem {
    return with(ServiceAgreementItem.Builder()) {
        this.initializer()
        this.build()
    }
}
