package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Holds the same properties as ServiceAgreementSave except additions, but every one is optional,
 * so it can carry a partial agreement. The property order differs, which also changes the order in
 * toString and the order of hash inputs.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class ServiceAgreementSaveAllOf(
    /* Service Agreement external Id. */
    @Json(name = "externalId")
    val externalId: kotlin.String? = null,
    /* The name of the Service Agreement. */
    @Json(name = "name")
    val name: kotlin.String? = null,
    /* The description of the Service Agreement. */
    @Json(name = "description")
    val description: kotlin.String? = null,
    /* The list of entitled members to the Service Agreement. */
    @Json(name = "participants")
    val participants: kotlin.collections.List<Participant>? = null,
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
    /* The status of the Service Agreement. */
    @Json(name = "status")
    val status: Status? = null,
    /* Optional. Whether the Service Agreement is a master Service Agreement. */
    @Json(name = "isMaster")
    val isMaster: kotlin.Boolean? = null
) : Parcelable {

    /**
     * Use this `Builder` for convenient and consistent creation of `ServiceAgreementSaveAllOf` objects.
     */
    class Builder {
        /**
         * All fields start null, so an untouched Builder yields an instance equal to
         * ServiceAgreementSaveAllOf().
         */
        var externalId: kotlin.String? = null
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var participants: kotlin.collections.List<Participant>? = null
        /**
         * Dates and times are kept as raw strings. Nothing here checks their format or that the
         * from value comes before the until value.
         */
        var validFromDate: kotlin.String? = null
        var validFromTime: kotlin.String? = null
        var validUntilDate: kotlin.String? = null
        var validUntilTime: kotlin.String? = null
        var status: Status? = null
        var isMaster: kotlin.Boolean? = null

        /**
         * Service Agreement external Id.
         */
        fun withExternalId(externalId: kotlin.String?) = apply { this.externalId = externalId }

        /**
         * The name of the Service Agreement.
         */
        fun withName(name: kotlin.String?) = apply { this.name = name }

        /**
         * The description of the Service Agreement.
         */
        fun withDescription(description: kotlin.String?) = apply { this.description = description }

        /**
         * The list of entitled members to the Service Agreement.
         */
        fun withParticipants(participants: kotlin.collections.List<Participant>?) = apply { this.participants = participants }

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
         * The status of the Service Agreement.
         */
        fun withStatus(status: Status?) = apply { this.status = status }

        /**
         * Optional. Whether the Service Agreement is a master Service Agreement.
         */
        fun withIsMaster(isMaster: kotlin.Boolean?) = apply { this.isMaster = isMaster }
        /**
         * Copies every field as set, including nulls. Unlike ServiceAgreementSave.build() there is
         * no required property, so this never throws.
         */
        fun build() = ServiceAgreementSaveAllOf(
            externalId = this.externalId,
            name = this.name,
            description = this.description,
            participants = this.participants,
            validFromDate = this.validFromDate,
            validFromTime = this.validFromTime,
            validUntilDate = this.validUntilDate,
            validUntilTime = this.validUntilTime,
            status = this.status,
            isMaster = this.isMaster,
        )
    }

    /**
     * No file descriptors are written to the parcel, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
    /**
     * Compares all ten properties, so two instances with every property null are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ServiceAgreementSaveAllOf &&
            this.externalId == other.externalId &&
            this.name == other.name &&
            this.description == other.description &&
            this.participants == other.participants &&
            this.validFromDate == other.validFromDate &&
            this.validFromTime == other.validFromTime &&
            this.validUntilDate == other.validUntilDate &&
            this.validUntilTime == other.validUntilTime &&
            this.status == other.status &&
            this.isMaster == other.isMaster
    }

    /**
     * Must cover the same ten properties as equals so that equal objects hash alike.
     */
    override fun hashCode(): Int = Objects.hash(
        this.externalId, this.name, this.description, this.participants, this.validFromDate, this.validFromTime, this.validUntilDate, this.validUntilTime, this.status, this.isMaster,
    )

    /**
     * Lists fields in constructor order, separated by commas without spaces. Unset fields print as
     * null, for example ServiceAgreementSaveAllOf(externalId=null,name=X,...
     */
    override fun toString(): kotlin.String = "ServiceAgreementSaveAllOf(" +
        "externalId=${this.externalId}," +
        "name=${this.name}," +
        "description=${this.description}," +
        "participants=${this.participants}," +
        "validFromDate=${this.validFromDate}," +
        "validFromTime=${this.validFromTime}," +
        "validUntilDate=${this.validUntilDate}," +
        "validUntilTime=${this.validUntilTime}," +
        "status=${this.status}," +
        "isMaster=${this.isMaster}" +
        ")"
}
