/*
 * Holds one service agreement as an immutable value that Moshi's generated adapter reads from and
 * writes to JSON under the listed keys, and that Parcelize turns into a Parcelable for passing
 * between Android components. id, name and description are non-null constructor properties with no
 * default. The other nine default to null, so JSON that omits them still decodes. equals, hashCode
 * and toString all cover the same twelve properties, so instances with equal values compare equal
 * and hash alike. The nested Builder gathers values in mutable fields in any order, and build()
 * copies them into a new instance once id, name and description are set.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Details of a service agreement.
 *
 * @property id Service agreement unique identifier.
 *
 * @property name Service agreement.
 *
 * @property description Service agreement description.
 *
 * @property additions User custom properties.
 *
 * @property externalId Service agreement external unique identifier.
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
class GetServiceAgreement(
     @Json(name = "id")
    val id: String,

     @Json(name = "name")
    val name: String,

     @Json(name = "description")
    val description: String,

     @Json(name = "additions")
    val additions: Map<String, String>? = null,

     @Json(name = "externalId")
    val externalId: String? = null,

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
    override fun equals(other: Any?): Boolean = this === other || other is GetServiceAgreement &&     this.id == other.id &&
 this.name == other.name &&
 this.description == other.description &&
 this.additions == other.additions &&
 this.externalId == other.externalId &&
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
    override fun hashCode(): Int = java.util.Objects.hash(id, name, description, additions, externalId, creatorLegalEntity, isMaster, status, validFromDate, validFromTime, validUntilDate, validUntilTime)
    /**
     * @suppress
     */
    override fun toString() = StringBuilder().append("GetServiceAgreement").append('(')
        .append("id=").append(id).append(',')
        .append("name=").append(name).append(',')
        .append("description=").append(description).append(',')
        .append("additions=").append(additions).append(',')
        .append("externalId=").append(externalId).append(',')
        .append("creatorLegalEntity=").append(creatorLegalEntity).append(',')
        .append("isMaster=").append(isMaster).append(',')
        .append("status=").append(status).append(',')
        .append("validFromDate=").append(validFromDate).append(',')
        .append("validFromTime=").append(validFromTime).append(',')
        .append("validUntilDate=").append(validUntilDate).append(',')
        .append("validUntilTime=").append(validUntilTime).append(')')
        .toString()

    /**
     * build() does not clear the fields, so one builder can produce several instances, each taking
     * the values set up to that call.
     */
    class Builder {

        // This is nullable although the built id is not, so a new builder can start empty; if null
        // is still here, build() throws a NullPointerException.
        var id: String? = null

        // build() requires this in the same way as id.
        var name: String? = null

        // This is the third and last value build() requires; leaving it null makes build() throw.
        var description: String? = null

        // If this stays null, the built instance has no additions; build() passes this reference
        // on without copying it.
        var additions: Map<String, String>? = null

        var externalId: String? = null

        var creatorLegalEntity: String? = null

        var isMaster: Boolean? = null

        var status: Status? = null

        // Dates and times are kept as raw strings, and nothing here parses or checks them. Each
        // from/until date and time is stored separately, with no check that they agree.
        var validFromDate: String? = null

        var validFromTime: String? = null

        var validUntilDate: String? = null

        var validUntilTime: String? = null

        // Each setter stores its argument and returns this same builder through apply, so calls
        // chain, as in Builder().id("1").name("n").description("d").build(). The non-null
        // parameter here does not stop the public var from being set to null directly.
        fun id(id: String) = apply { this.id = id }

        fun name(name: String) = apply { this.name = name }

        fun description(description: String) = apply { this.description = description }

        // From here on, setters take nullable values to match the optional properties, and passing
        // null clears a value set earlier.
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

        fun externalId(externalId: String?) = apply { this.externalId = externalId }

        fun creatorLegalEntity(creatorLegalEntity: String?) = apply { this.creatorLegalEntity = creatorLegalEntity }

        fun isMaster(isMaster: Boolean?) = apply { this.isMaster = isMaster }

        fun status(status: Status?) = apply { this.status = status }

        fun validFromDate(validFromDate: String?) = apply { this.validFromDate = validFromDate }

        fun validFromTime(validFromTime: String?) = apply { this.validFromTime = validFromTime }

        fun validUntilDate(validUntilDate: String?) = apply { this.validUntilDate = validUntilDate }

        fun validUntilTime(validUntilTime: String?) = apply { this.validUntilTime = validUntilTime }

        // Passes the twelve fields in constructor order. The !! on id, name and description throws
        // a NullPointerException if any of them is still null, so
        // Builder().id("1").name("n").build() fails on description, while the nine optional fields
        // may stay null.
        fun build() : GetServiceAgreement = GetServiceAgreement(
            id!!,
            name!!,
            description!!,
            additions,
            externalId,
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
