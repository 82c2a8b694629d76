/*
 * Holds one service agreement as an immutable, Parcelable value whose thirteen properties are all
 * nullable and default to null, so any subset may be present. Moshi reads and writes it through
 * the @Json names, Parcelize writes the constructor properties to a Parcel, and equals, hashCode
 * and toString are written out by hand over the same thirteen fields. The nested Builder keeps its
 * own mutable copy of each field, exposed both as chaining setters and as properties, and build()
 * hands them to the constructor. Adding a field means changing the constructor, all three
 * overrides, the Builder, build and the JSON adapter together.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * With generateAdapter set, Moshi looks for a class named
 * PresentationServiceAgreementAllOfJsonAdapter in this package instead of using reflection, so
 * that adapter must be kept in step with this constructor.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PresentationServiceAgreementAllOf(

    @Json(name = "creatorLegalEntity")
    val creatorLegalEntity: String? = null,

    /* Status of service agreement */
    @Json(name = "status")
    val status: Status? = null,

    @Json(name = "numberOfParticipants")
    val numberOfParticipants: BigDecimal? = null,

    @Json(name = "creatorLegalEntityName")
    val creatorLegalEntityName: String? = null,

    /* Unique identifier of service agreement */
    @Json(name = "id")
    val id: String? = null,

    /* External identifier of service agreement */
    @Json(name = "externalId")
    val externalId: String? = null,

    /* Name of service agreement */
    @Json(name = "name")
    val name: String? = null,

    /* Description of service agreement */
    @Json(name = "description")
    val description: String? = null,

    @Json(name = "isMaster")
    val isMaster: Boolean? = null,

    /* Date from which service agreement is active */
    @Json(name = "validFromDate")
    val validFromDate: String? = null,

    /* Time from which service agreement is active */
    @Json(name = "validFromTime")
    val validFromTime: String? = null,

    /* Date till service agreement remains active */
    @Json(name = "validUntilDate")
    val validUntilDate: String? = null,

    /* Time till service agreement remains active */
    @Json(name = "validUntilTime")
    val validUntilTime: String? = null

) : Parcelable {

    /**
     * Hashes exactly the thirteen fields that equals compares, so equal objects get equal hashes,
     * and Objects.hash accepts nulls, so unset fields need no special case. Because
     * numberOfParticipants is a BigDecimal, values that differ only in scale, such as 2 and 2.0,
     * hash and compare as different.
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
        validUntilTime
    )

    /**
     * Prints every field, showing unset ones as the text null, separated by commas with no spaces,
     * for example PresentationServiceAgreementAllOf(creatorLegalEntity=null,status=null,...).
     */
    override fun toString(): String = "PresentationServiceAgreementAllOf(" +
            "creatorLegalEntity=$creatorLegalEntity," +
            "status=$status," +
            "numberOfParticipants=$numberOfParticipants," +
            "creatorLegalEntityName=$creatorLegalEntityName," +
            "id=$id," +
            "externalId=$externalId," +
            "name=$name," +
            "description=$description," +
            "isMaster=$isMaster," +
            "validFromDate=$validFromDate," +
            "validFromTime=$validFromTime," +
            "validUntilDate=$validUntilDate," +
            "validUntilTime=$validUntilTime)"

    /**
     * Compares field by field with ==, which is null-aware, so two instances with every field
     * unset are equal.
     */
    override fun equals(other: Any?): Boolean {
        // The class is final, so this check admits only this exact type; any other value,
        // including null, is unequal.
        if (other !is PresentationServiceAgreementAllOf) return false
        // Dates and times are compared as the raw strings received, with no parsing, so two
        // spellings of the same moment are unequal; numberOfParticipants uses BigDecimal.equals,
        // which also compares scale.
        return creatorLegalEntity == other.creatorLegalEntity &&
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
                validUntilTime == other.validUntilTime
    }


    /**
     * Mutable collector for the same thirteen fields, all starting at null; it does no validation,
     * so any mix of set and unset fields builds. Each field can be set two ways that share one
     * backing variable: a setX method that returns this builder for chaining, and an xValue
     * property for assignment syntax inside buildPresentationServiceAgreementAllOf.
     */
    class Builder {
        private var creatorLegalEntity: String? = null
        private var status: Status? = null
        private var numberOfParticipants: BigDecimal? = null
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

        /**
         * setName and nameValue write the same variable, so whichever runs last wins, and passing
         * null clears a value set earlier; every pair below follows this pattern.
         */
        fun setName(name: String?): Builder = apply { this.name = name }
        var nameValue
            get() = name
            set(value) {
                name = value
            }

        fun setNumberOfParticipants(numberOfParticipants: BigDecimal?): Builder = apply { this.numberOfParticipants = numberOfParticipants }
        var numberOfParticipantsValue
            get() = numberOfParticipants
            set(value) {
                numberOfParticipants = value
            }

        fun setStatus(status: Status?): Builder = apply { this.status = status }
        var statusValue
            get() = status
            set(value) {
                status = value
            }

        fun setValidFromDate(validFromDate: String?): Builder = apply { this.validFromDate = validFromDate }
        var validFromDateValue
            get() = validFromDate
            set(value) {
                validFromDate = value
            }

        fun setValidFromTime(validFromTime: String?): Builder = apply { this.validFromTime = validFromTime }
        var validFromTimeValue
            get() = validFromTime
            set(value) {
                validFromTime = value
            }

        fun setValidUntilDate(validUntilDate: String?): Builder = apply { this.validUntilDate = validUntilDate }
        var validUntilDateValue
            get() = validUntilDate
            set(value) {
                validUntilDate = value
            }

        fun setValidUntilTime(validUntilTime: String?): Builder = apply { this.validUntilTime = validUntilTime }
        var validUntilTimeValue
            get() = validUntilTime
            set(value) {
                validUntilTime = value
            }

        fun setCreatorLegalEntity(creatorLegalEntity: String?): Builder = apply { this.creatorLegalEntity = creatorLegalEntity }
        var creatorLegalEntityValue
            get() = creatorLegalEntity
            set(value) {
                creatorLegalEntity = value
            }

        fun setCreatorLegalEntityName(creatorLegalEntityName: String?): Builder = apply { this.creatorLegalEntityName = creatorLegalEntityName }
        var creatorLegalEntityNameValue
            get() = creatorLegalEntityName
            set(value) {
                creatorLegalEntityName = value
            }

        fun setDescription(description: String?): Builder = apply { this.description = description }
        var descriptionValue
            get() = description
            set(value) {
                description = value
            }

        fun setExternalId(externalId: String?): Builder = apply { this.externalId = externalId }
        var externalIdValue
            get() = externalId
            set(value) {
                externalId = value
            }

        fun setId(id: String?): Builder = apply { this.id = id }
        var idValue
            get() = id
            set(value) {
                id = value
            }

        /**
         * isMaster stays a nullable Boolean here, so leaving it unset yields null in the built
         * object, not false.
         */
        fun setIsMaster(isMaster: Boolean?): Builder = apply { this.isMaster = isMaster }
        var isMasterValue
            get() = isMaster
            set(value) {
                isMaster = value
            }

        /**
         * Copies the current values into a new instance without resetting the builder, so calling
         * build again, or after further setter calls, yields another independent instance while
         * earlier ones keep their values.
         */
        fun build() = PresentationServiceAgreementAllOf(
            creatorLegalEntity = creatorLegalEntity,
            status = status,
            numberOfParticipants = numberOfParticipants,
            creatorLegalEntityName = creatorLegalEntityName,
            id = id,
            externalId = externalId,
            name = name,
            description = description,
            isMaster = isMaster,
            validFromDate = validFromDate,
            validFromTime = validFromTime,
            validUntilDate = validUntilDate,
            validUntilTime = validUntilTime
        )
    }
}
