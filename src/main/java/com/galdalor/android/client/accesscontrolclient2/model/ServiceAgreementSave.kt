package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * The mandatory parameters needed in a Service Agreement that is supposed to get saved. 
 */@Parcelize
@JsonClass(generateAdapter = true)
class ServiceAgreementSave(
    /* The name of the Service Agreement. */
    @Json(name = "name")
    val name: kotlin.String,
    /* The description of the Service Agreement. */
    @Json(name = "description")
    val description: kotlin.String,
    /* The list of entitled members to the Service Agreement. */
    @Json(name = "participants")
    val participants: kotlin.collections.List<Participant>,
    /* The status of the Service Agreement. */
    @Json(name = "status")
    val status: Status,
    /* The additional attributes to the Service Agreement. */
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    /* Service Agreement external Id. */
    @Json(name = "externalId")
    val externalId: kotlin.String? = null,
    /* The date from which the Service Agreement is valid. */
    @Json(name = "validFromDate")
    val validFromDate: kotlin.String? = null,
    /* The time from which the Service Agreement is valid. */
    @Json(name = "validFromTime")
    val validFromTime: kotlin.String? = null,
    /* The date from which the Service Agreement is invalid. */
    @Json(name = "validUntilDate")
    val validUntilDate: kotlin.String? = null,
    /* The time from which the Service Agreement is invalid. */
    @Json(name = "validUntilTime")
    val validUntilTime: kotlin.String? = null,
    /* Whether the Service Agreement is a master Service Agreement. */
    @Json(name = "isMaster")
    val isMaster: kotlin.Boolean? = null
) : Parcelable {

    /**
     * Use this `Builder` for convenient and consistent creation of `ServiceAgreementSave` objects.
     */
    class Builder {
        /**
         * Required properties are nullable here so that a Builder can start empty; only build()
         * checks that they were set.
         */
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var participants: kotlin.collections.List<Participant>? = null
        var status: Status? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var externalId: kotlin.String? = null
        var validFromDate: kotlin.String? = null
        var validFromTime: kotlin.String? = null
        var validUntilDate: kotlin.String? = null
        var validUntilTime: kotlin.String? = null
        /**
         * Null, false and true are three distinct states, and equals treats an unset flag as
         * different from false.
         */
        var isMaster: kotlin.Boolean? = null

        /**
         * The name of the Service Agreement.
         */
        fun withName(name: kotlin.String) = apply { this.name = name }

        /**
         * The description of the Service Agreement.
         */
        fun withDescription(description: kotlin.String) = apply { this.description = description }

        /**
         * The list of entitled members to the Service Agreement.
         */
        fun withParticipants(participants: kotlin.collections.List<Participant>) = apply { this.participants = participants }

        /**
         * The status of the Service Agreement.
         */
        fun withStatus(status: Status) = apply { this.status = status }

        /**
         * The additional attributes to the Service Agreement.
         */
        fun withAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply { this.additions = additions }

        /**
         * Service Agreement external Id.
         */
        fun withExternalId(externalId: kotlin.String?) = apply { this.externalId = externalId }

        /**
         * The date from which the Service Agreement is valid.
         */
        fun withValidFromDate(validFromDate: kotlin.String?) = apply { this.validFromDate = validFromDate }

        /**
         * The time from which the Service Agreement is valid.
         */
        fun withValidFromTime(validFromTime: kotlin.String?) = apply { this.validFromTime = validFromTime }

        /**
         * The date from which the Service Agreement is invalid.
         */
        fun withValidUntilDate(validUntilDate: kotlin.String?) = apply { this.validUntilDate = validUntilDate }

        /**
         * The time from which the Service Agreement is invalid.
         */
        fun withValidUntilTime(validUntilTime: kotlin.String?) = apply { this.validUntilTime = validUntilTime }

        /**
         * Whether the Service Agreement is a master Service Agreement.
         */
        fun withIsMaster(isMaster: kotlin.Boolean?) = apply { this.isMaster = isMaster }
        /**
         * Throws IllegalStateException if name, description, participants or status was never set.
         * The other seven properties may stay null and are passed through as they are. Setters may
         * be called in any order, and a later call overwrites an earlier one.
         */
        fun build() = ServiceAgreementSave(
            name = checkNotNull(this.name),
            description = checkNotNull(this.description),
            participants = checkNotNull(this.participants),
            status = checkNotNull(this.status),
            additions = this.additions,
            externalId = this.externalId,
            validFromDate = this.validFromDate,
            validFromTime = this.validFromTime,
            validUntilDate = this.validUntilDate,
            validUntilTime = this.validUntilTime,
            isMaster = this.isMaster,
        )
    }

    /**
     * No file descriptors are written to the parcel, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
    /**
     * Value equality over all eleven properties, because this is a plain class rather than a data
     * class. participants are compared element by element in order, while additions are compared
     * as maps regardless of entry order.
     */
    override fun equals(other: Any?): Boolean {
        return other is ServiceAgreementSave &&
            this.name == other.name &&
            this.description == other.description &&
            this.participants == other.participants &&
            this.status == other.status &&
            this.additions == other.additions &&
            this.externalId == other.externalId &&
            this.validFromDate == other.validFromDate &&
            this.validFromTime == other.validFromTime &&
            this.validUntilDate == other.validUntilDate &&
            this.validUntilTime == other.validUntilTime &&
            this.isMaster == other.isMaster
    }

    /**
     * Hashes the same eleven properties that equals compares. A property added to one must be
     * added to the other, or equal objects may hash differently. Null properties contribute 0 to
     * the hash.
     */
    override fun hashCode(): Int = Objects.hash(
        this.name, this.description, this.participants, this.status, this.additions, this.externalId, this.validFromDate, this.validFromTime, this.validUntilDate, this.validUntilTime, this.isMaster,
    )

    /**
     * Entries are joined by a comma with no space, and unset optionals print as null. For example,
     * name "A" and description "B" begin the text as ServiceAgreementSave(name=A,description=B,...
     */
    override fun toString(): kotlin.String = "ServiceAgreementSave(" +
        "name=${this.name}," +
        "description=${this.description}," +
        "participants=${this.participants}," +
        "status=${this.status}," +
        "additions=${this.additions}," +
        "externalId=${this.externalId}," +
        "validFromDate=${this.validFromDate}," +
        "validFromTime=${this.validFromTime}," +
        "validUntilDate=${this.validUntilDate}," +
        "validUntilTime=${this.validUntilTime}," +
        "isMaster=${this.isMaster}" +
        ")"
}
