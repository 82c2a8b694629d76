/*
 * Holds the request body for creating a service agreement, and serves both as a Moshi JSON model
 * and as an Android Parcelable. equals, hashCode and toString all cover the same nine properties,
 * so two instances with equal values compare equal and hash alike. The nested Builder collects
 * values in mutable nullable fields. Its build method turns them into an instance and fails if a
 * required field was never set.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Parameters for creating a service agreement
 *
 * @property additions Additional metadata for the service agreement as key/value pairs. All values are strings.
 * @property validFromDate Valid From date of the service agreement.
 * @property validFromTime Valid From time of the service agreement.
 * @property validUntilDate Valid Until date of the service agreement.
 * @property validUntilTime Valid Until time of the service agreement.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ServiceAgreementPost(
    @Json(name = "name")
    val name: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "participants")
    val participants: List<Participant>,

    @Json(name = "additions")
    val additions: Map<String, String>? = null,

    @Json(name = "validFromDate")
    val validFromDate: String? = null,

    @Json(name = "validFromTime")
    val validFromTime: String? = null,

    @Json(name = "validUntilDate")
    val validUntilDate: String? = null,

    @Json(name = "validUntilTime")
    val validUntilTime: String? = null,

    @Json(name = "status")
    val status: Status? = null

) : Parcelable {

    /**
     * Hashes the same properties that equals compares, so equal instances always get equal hashes;
     * the list and the map contribute hashes based on their contents.
     */
    override fun hashCode(): Int = Objects.hash(
        name, description, participants, additions, validFromDate, validFromTime,
        validUntilDate, validUntilTime, status
    )

    override fun equals(other: Any?): Boolean {
        if (other is ServiceAgreementPost) {
            // Collections are compared by content, so two posts that hold different list instances
            // with equal participants are equal.
            return name == other.name && description == other.description &&
                participants == other.participants && additions == other.additions &&
                validFromDate == other.validFromDate && validFromTime == other.validFromTime &&
                validUntilDate == other.validUntilDate && validUntilTime == other.validUntilTime &&
                status == other.status
        }
        // Any other type, and null, is treated as unequal.
        return false
    }

    override fun toString(): String =
        "ServiceAgreementPost(name=$name,description=$description,participants=$participants," +
            "additions=$additions,validFromDate=$validFromDate,validFromTime=$validFromTime," +
            "validUntilDate=$validUntilDate,validUntilTime=$validUntilTime,status=$status)"

    /**
     * Each with method sets one field and returns this builder so that calls can be chained; the
     * public vars can also be assigned directly.
     */
    class Builder {
        var name: String? = null
        var description: String? = null
        var participants: List<Participant>? = null
        var additions: Map<String, String>? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var status: Status? = null
        fun withValidUntilTime(validUntilTime: String?) = apply {
            this.validUntilTime = validUntilTime
        }

        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }
        fun withDescription(description: String) = apply { this.description = description }
        fun withName(name: String) = apply { this.name = name }
        fun withParticipants(participants: List<Participant>) =
            apply { this.participants = participants }

        fun withStatus(status: Status?) = apply { this.status = status }
        fun withValidFromDate(validFromDate: String?) =
            apply { this.validFromDate = validFromDate }

        fun withValidFromTime(validFromTime: String?) =
            apply { this.validFromTime = validFromTime }

        fun withValidUntilDate(validUntilDate: String?) =
            apply { this.validUntilDate = validUntilDate }

        /**
         * name, description and participants are unwrapped with !!, so build throws
         * NullPointerException if any of them was left unset. The other six fields pass through
         * unchanged and stay null when unset. For example, Builder().withName("x").build() fails
         * on description.
         */
        fun build() = ServiceAgreementPost(
            name = name!!,
            description = description!!,
            participants = participants!!,
            additions = additions,
            validFromDate = validFromDate,
            validFromTime = validFromTime,
            validUntilDate = validUntilDate,
            validUntilTime = validUntilTime,
            status = status,
        )
    }
}
