/*
 * Holds one service agreement as fourteen optional values, each defaulting to null, so an instance
 * can be made with any subset of them. The type is Parcelable through the Parcelize plugin, and
 * Moshi reads and writes it through the JSON adapter keyed by the Json names. equals, hashCode and
 * toString are written by hand and cover the same fourteen properties in constructor order. The
 * nested Builder holds a mutable copy of every property and passes them to the constructor by
 * position in build. Adding or reordering a property therefore means changing the constructor, all
 * three overrides, the Builder and the adapter together.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
* Service agreement schema.
*
* @param creatorLegalEntity Legal entity creator.
* @param numberOfParticipants Number of the participants.
* @param creatorLegalEntityName Legal entity creator name.
* @param id Service agreement id.
* @param externalId Service agreement external id.
* @param name Service agreement name.
* @param description Service agreement description.
* @param isMaster Service agreement is master flag.
* @param validFromDate Service agreement valid from date.
* @param validFromTime Service agreement valid from time.
* @param validUntilDate Service agreement valid until date.
* @param validUntilTime Service agreement valid until time.
*/


@JsonClass(generateAdapter = true)

@Parcelize
class PresentationServiceAgreementAllOf (

    /* Legal entity creator. */
    @Json(name = "creatorLegalEntity") val creatorLegalEntity: String? = null,
    @Json(name = "status") val status: Status? = null,
    /* Number of the participants. */
    @Json(name = "numberOfParticipants") val numberOfParticipants: Int? = null,
    /* Legal entity creator name. */
    @Json(name = "creatorLegalEntityName") val creatorLegalEntityName: String? = null,
    /* Service agreement id. */
    @Json(name = "id") val id: String? = null,
    /* Service agreement external id. */
    @Json(name = "externalId") val externalId: String? = null,
    /* Service agreement name. */
    @Json(name = "name") val name: String? = null,
    /* Service agreement description. */
    @Json(name = "description") val description: String? = null,
    /* Service agreement is master flag. */
    @Json(name = "isMaster") val isMaster: Boolean? = null,
    /* Service agreement valid from date. */
    @Json(name = "validFromDate") val validFromDate: String? = null,
    /* Service agreement valid from time. */
    @Json(name = "validFromTime") val validFromTime: String? = null,
    /* Service agreement valid until date. */
    @Json(name = "validUntilDate") val validUntilDate: String? = null,
    /* Service agreement valid until time. */
    @Json(name = "validUntilTime") val validUntilTime: String? = null,
    @Json(name = "customerCategory") val customerCategory: CustomerCategory? = null
) : Parcelable {

    /**
     * Compares all fourteen properties with ==, so two instances built from the same values are
     * equal; null only equals null. Because the class is final, the is check admits only this
     * exact type, and a null other gives false.
     */
    override fun equals(other: Any?): Boolean {
        return other is PresentationServiceAgreementAllOf &&
            creatorLegalEntity == other.creatorLegalEntity &&
            status == other.status &&
            numberOfParticipants == other.numberOfParticipants &&
            creatorLegalEntityName == other.creatorLegalEntityName &&
            id == other.id &&
            externalId == other.externalId &&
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
     * Hashes the same fourteen properties that equals compares, so equal instances always give
     * equal hashes. Objects.hash treats a null entry as 0, so an all-null instance still hashes
     * without error.
     */
    override fun hashCode(): Int = Objects.hash(
        creatorLegalEntity,
        status,
        numberOfParticipants,
        creatorLegalEntityName,
        id,
        externalId,
        name,
        description,
        isMaster,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        customerCategory)

    /**
     * Lists every property in constructor order with no space after each comma. Unset values print
     * as null.
     */
    override fun toString(): String =
        "PresentationServiceAgreementAllOf(creatorLegalEntity=$creatorLegalEntity,status=$status," +
            "numberOfParticipants=$numberOfParticipants,creatorLegalEntityName=$creatorLegalEntityName," +
            "id=$id,externalId=$externalId,name=$name,description=$description,isMaster=$isMaster," +
            "validFromDate=$validFromDate,validFromTime=$validFromTime,validUntilDate=$validUntilDate," +
            "validUntilTime=$validUntilTime,customerCategory=$customerCategory)"

    
    /**
     * Mutable holder for callers that set values one at a time. Each build call makes a new
     * instance from the current values, so a builder can be changed and built again without
     * affecting instances it already returned.
     */
    class Builder {
    /**
     * Every builder field starts as null, matching the constructor defaults, so a field never set
     * builds to null.
     */
    private var creatorLegalEntity: String? = null
    private var status: Status? = null
    private var numberOfParticipants: Int? = null
    private var creatorLegalEntityName: String? = null
    private var id: String? = null
    private var externalId: String? = null
    private var name: String? = null
    private var description: String? = null
    private var isMaster: Boolean? = null
    private var validFromDate: String? = null
    private var validFromTime: String? = null
    private var validUntilDate: String? = null
    private var validUntilTime: String? = null
    private var customerCategory: CustomerCategory? = null

    /**
     * The getters return the current builder state, which lets code inside the initializer lambda
     * of the top-level builder function read back what it has set.
     */
    fun getCreatorLegalEntity(): String? = creatorLegalEntity
    fun getStatus(): Status? = status
    fun getNumberOfParticipants(): Int? = numberOfParticipants
    fun getCreatorLegalEntityName(): String? = creatorLegalEntityName
    fun getId(): String? = id
    fun getExternalId(): String? = externalId
    fun getName(): String? = name
    fun getDescription(): String? = description
    fun getIsMaster(): Boolean? = isMaster
    fun getValidFromDate(): String? = validFromDate
    fun getValidFromTime(): String? = validFromTime
    fun getValidUntilDate(): String? = validUntilDate
    fun getValidUntilTime(): String? = validUntilTime
    fun getCustomerCategory(): CustomerCategory? = customerCategory

    /**
     * Each setter accepts null, so passing null clears a value set earlier.
     */
    fun setCreatorLegalEntity(creatorLegalEntity: String?) {
        this.creatorLegalEntity = creatorLegalEntity
    }
    fun setStatus(status: Status?) {
        this.status = status
    }
    fun setNumberOfParticipants(numberOfParticipants: Int?) {
        this.numberOfParticipants = numberOfParticipants
    }
    fun setCreatorLegalEntityName(creatorLegalEntityName: String?) {
        this.creatorLegalEntityName = creatorLegalEntityName
    }
    fun setId(id: String?) {
        this.id = id
    }
    fun setExternalId(externalId: String?) {
        this.externalId = externalId
    }
    fun setName(name: String?) {
        this.name = name
    }
    fun setDescription(description: String?) {
        this.description = description
    }
    fun setIsMaster(isMaster: Boolean?) {
        this.isMaster = isMaster
    }
    fun setValidFromDate(validFromDate: String?) {
        this.validFromDate = validFromDate
    }
    fun setValidFromTime(validFromTime: String?) {
        this.validFromTime = validFromTime
    }
    fun setValidUntilDate(validUntilDate: String?) {
        this.validUntilDate = validUntilDate
    }
    fun setValidUntilTime(validUntilTime: String?) {
        this.validUntilTime = validUntilTime
    }
    fun setCustomerCategory(customerCategory: CustomerCategory?) {
        this.customerCategory = customerCategory
    }


    /**
     * Arguments go to the constructor by position, not by name. Ten of them are String, so
     * swapping two of those would still compile and would quietly put a value into the wrong
     * property.
     */
    fun build(): PresentationServiceAgreementAllOf = PresentationServiceAgreementAllOf(
        creatorLegalEntity,
        status,
        numberOfParticipants,
        creatorLegalEntityName,
        id,
        externalId,
        name,
        description,
        isMaster,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        customerCategory)
    }
}
