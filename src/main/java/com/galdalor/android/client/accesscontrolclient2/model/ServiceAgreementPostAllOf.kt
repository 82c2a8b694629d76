/*
 * Holds the eight optional fields of a service agreement post (name, description, participants,
 * validity start and end dates and times, and status), each defaulting to null, so any subset may
 * be set. Moshi reads and writes it through the generated adapter below, and Parcelize makes it
 * passable in an Android Parcel. Equality, hashing and the text form all cover the same eight
 * fields. The nested Builder gathers values through chainable setters and passes them to the
 * constructor in build, which may be called more than once to make separate instances.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, which the adapter's call to the defaults
 * constructor relies on to fill keys absent from the JSON.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class ServiceAgreementPostAllOf(
    /** Service agreement name. **/
    @Json(name = "name")
    val name: kotlin.String? = null,

    /** Service agreement description. **/
    @Json(name = "description")
    val description: kotlin.String? = null,

    /** Participants list. **/
    @Json(name = "participants")
    val participants: kotlin.collections.List<Participant>? = null,

    /** Service agreement validity start date. **/
    @Json(name = "validFromDate")
    val validFromDate: kotlin.String? = null,

    /** Service agreement validity start time. **/
    @Json(name = "validFromTime")
    val validFromTime: kotlin.String? = null,

    /** Service agreement validity end date. **/
    @Json(name = "validUntilDate")
    val validUntilDate: kotlin.String? = null,

    /** Service agreement validity end time. **/
    @Json(name = "validUntilTime")
    val validUntilTime: kotlin.String? = null,

    @Json(name = "status")
    val status: Status? = null
) : Parcelable {

    /**
     * Equal only when all eight properties match by ==, so participants are compared element by
     * element through List equality, and an object of another class never matches.
     */
    override fun equals(other: Any?): Boolean =
        other is ServiceAgreementPostAllOf &&
            name == other.name &&
            description == other.description &&
            participants == other.participants &&
            validFromDate == other.validFromDate &&
            validFromTime == other.validFromTime &&
            validUntilDate == other.validUntilDate &&
            validUntilTime == other.validUntilTime &&
            status == other.status

    /**
     * Hashes exactly the properties that equals compares, so equal objects get equal hash codes;
     * null properties are accepted by Objects.hash.
     */
    override fun hashCode(): Int = Objects.hash(
        name,
        description,
        participants,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        status
    )

    override fun toString(): kotlin.String {
        return "ServiceAgreementPostAllOf(name=$name,description=$description,participants=$participants,validFromDate=$validFromDate,validFromTime=$validFromTime,validUntilDate=$validUntilDate,validUntilTime=$validUntilTime,status=$status)"
    }

    /**
     * Each with method stores one value and returns this same builder through apply, so calls
     * chain; Builder().withName("A").withStatus(s).build() leaves the other six fields null.
     */
    class Builder {
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var participants: kotlin.collections.List<Participant>? = null
        var validFromDate: kotlin.String? = null
        var validFromTime: kotlin.String? = null
        var validUntilDate: kotlin.String? = null
        var validUntilTime: kotlin.String? = null
        var status: Status? = null

        fun withName(name: kotlin.String?) = apply { this.name = name }

        fun withDescription(description: kotlin.String?) = apply { this.description = description }

        fun withParticipants(participants: kotlin.collections.List<Participant>?) =
            apply { this.participants = participants }

        fun withValidFromDate(validFromDate: kotlin.String?) = apply { this.validFromDate = validFromDate }

        fun withValidFromTime(validFromTime: kotlin.String?) = apply { this.validFromTime = validFromTime }

        fun withValidUntilDate(validUntilDate: kotlin.String?) = apply { this.validUntilDate = validUntilDate }

        fun withValidUntilTime(validUntilTime: kotlin.String?) = apply { this.validUntilTime = validUntilTime }

        fun withStatus(status: Status?) = apply { this.status = status }

        /**
         * Reads the builder's values at call time, so setter calls made later affect only builds
         * made after them.
         */
        fun build() = ServiceAgreementPostAllOf(
            name = name,
            description = description,
            participants = participants,
            validFromDate = validFromDate,
            validFromTime = validFromTime,
            validUntilDate = validUntilDate,
            validUntilTime = validUntilTime,
            status = status
        )
    }
}
