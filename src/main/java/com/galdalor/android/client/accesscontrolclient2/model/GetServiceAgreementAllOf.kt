/*
 * Holds a service agreement whose eleven properties are all optional, read from and written to
 * JSON by Moshi's generated adapter and made Parcelable by Parcelize. Because every property
 * defaults to null, JSON carrying any subset of the keys decodes, and the keys map one to one to
 * the properties. equals, hashCode and toString cover the same eleven properties, so equal values
 * give equal hashes. The nested Builder fills mutable fields in any order, and build() copies them
 * into a new instance without any required field.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * @property id Service agreement unique ID.
 *
 * @property externalId Service agreement external unique ID.
 *
 * @property name Service agreement name.
 *
 * @property description Service agreement description.
 *
 * @property creatorLegalEntity Legal internal identifier of the creator.
 *
 * @property isMaster Indicates whether the service agreement is a master service agreement.
 *
 * @property status Status of the service agreement.
 *
 * @property validFromDate Service agreement valid from date.
 *
 * @property validFromTime Service agreement valid from time.
 *
 * @property validUntilDate Service agreement valid until date.
 *
 * @property validUntilTime Service agreement valid until time.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class GetServiceAgreementAllOf(
     @Json(name = "id")
    val id: String? = null,

     @Json(name = "externalId")
    val externalId: String? = null,

     @Json(name = "name")
    val name: String? = null,

     @Json(name = "description")
    val description: String? = null,

     @Json(name = "creatorLegalEntity")
    val creatorLegalEntity: String? = null,

     @Json(name = "isMaster")
    val isMaster: Boolean? = null,

     @Json(name = "status")
    val status: Status? = null,

     @Json(name = "validFromDate")
    val validFromDate: String? = null,

     @Json(name = "validFromTime")
    val validFromTime: String? = null,

     @Json(name = "validUntilDate")
    val validUntilDate: String? = null,

     @Json(name = "validUntilTime")
    val validUntilTime: String? = null
) : Parcelable {

    /**
     * @suppress
     */
    override fun equals(other: Any?): Boolean = this === other || other is GetServiceAgreementAllOf &&     this.id == other.id &&
 this.externalId == other.externalId &&
 this.name == other.name &&
 this.description == other.description &&
 this.creatorLegalEntity == other.creatorLegalEntity &&
 this.isMaster == other.isMaster &&
 this.status == other.status &&
 this.validFromDate == other.validFromDate &&
 this.validFromTime == other.validFromTime &&
 this.validUntilDate == other.validUntilDate &&
 this.validUntilTime == other.validUntilTime
    /**
     * @suppress
     */
    override fun hashCode(): Int = java.util.Objects.hash(id, externalId, name, description, creatorLegalEntity, isMaster, status, validFromDate, validFromTime, validUntilDate, validUntilTime)
    /**
     * @suppress
     */
    override fun toString() = StringBuilder().append("GetServiceAgreementAllOf").append('(')
        .append("id=").append(id).append(',')
        .append("externalId=").append(externalId).append(',')
        .append("name=").append(name).append(',')
        .append("description=").append(description).append(',')
        .append("creatorLegalEntity=").append(creatorLegalEntity).append(',')
        .append("isMaster=").append(isMaster).append(',')
        .append("status=").append(status).append(',')
        .append("validFromDate=").append(validFromDate).append(',')
        .append("validFromTime=").append(validFromTime).append(',')
        .append("validUntilDate=").append(validUntilDate).append(',')
        .append("validUntilTime=").append(validUntilTime).append(')')
        .toString()

    /**
     * build() reads the current fields without resetting them, so repeated calls give separate
     * instances with the values set so far.
     */
    class Builder {

        // Every field starts null and none is required, so a new builder can call build() at once,
        // giving an instance with all eleven properties null.
        var id: String? = null

        var externalId: String? = null

        var name: String? = null

        var description: String? = null

        var creatorLegalEntity: String? = null

        var isMaster: Boolean? = null

        var status: Status? = null

        // Dates and times are stored as the raw strings given, and nothing here parses them or
        // checks that the valid-from values come before the valid-until values.
        var validFromDate: String? = null

        var validFromTime: String? = null

        var validUntilDate: String? = null

        var validUntilTime: String? = null

        // Each setter accepts null, stores it and returns the same builder through apply for
        // chaining, so passing null undoes a value set before.
        fun id(id: String?) = apply { this.id = id }

        fun externalId(externalId: String?) = apply { this.externalId = externalId }

        fun name(name: String?) = apply { this.name = name }

        fun description(description: String?) = apply { this.description = description }

        fun creatorLegalEntity(creatorLegalEntity: String?) = apply { this.creatorLegalEntity = creatorLegalEntity }

        fun isMaster(isMaster: Boolean?) = apply { this.isMaster = isMaster }

        fun status(status: Status?) = apply { this.status = status }

        fun validFromDate(validFromDate: String?) = apply { this.validFromDate = validFromDate }

        fun validFromTime(validFromTime: String?) = apply { this.validFromTime = validFromTime }

        fun validUntilDate(validUntilDate: String?) = apply { this.validUntilDate = validUntilDate }

        fun validUntilTime(validUntilTime: String?) = apply { this.validUntilTime = validUntilTime }

        // Copies the eleven fields into the constructor in its parameter order, with externalId
        // second, unlike GetServiceAgreement. There are no null checks, so build never fails on
        // missing values: Builder().name("n").build() gives an instance whose other ten properties
        // are null.
        fun build() : GetServiceAgreementAllOf = GetServiceAgreementAllOf(
            id,
            externalId,
            name,
            description,
            creatorLegalEntity,
            isMaster,
            status,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime
        )

    }

}
