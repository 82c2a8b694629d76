/*
 * Holds one service agreement entry that Moshi maps to and from JSON and Android passes as a
 * Parcelable. id, name, description and isMaster are required, and the six others are nullable and
 * default to null. equals and hashCode both use all ten properties, so equal objects hash alike.
 * The nested Builder collects values in nullable fields and checks the four required ones only
 * when build is called.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class Serviceagreementpartialitem(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "isMaster")
    val isMaster: Boolean,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
    @Json(name = "externalId")
    val externalId: String? = null,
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
     * Must cover the same properties as equals, so a new property has to be added to both.
     */
    override fun hashCode(): kotlin.Int = Objects.hash(
        id,
        name,
        description,
        isMaster,
        additions,
        externalId,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime
    )

    /**
     * Lists every property, including the nullable ones, which print as null when unset.
     */
    override fun toString(): kotlin.String {
        return "Serviceagreementpartialitem(" +
                "id=${this.id}," +
                "name=${this.name}," +
                "description=${this.description}," +
                "isMaster=${this.isMaster}," +
                "additions=${this.additions}," +
                "externalId=${this.externalId}," +
                "validFromDate=${this.validFromDate}," +
                "validFromTime=${this.validFromTime}," +
                "validUntilDate=${this.validUntilDate}," +
                "validUntilTime=${this.validUntilTime}" +
                ")"
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    override fun equals(other: Any?): Boolean {
        // additions is compared with Map equality, so two maps with the same entries match even if
        // they are different instances.
        return other is Serviceagreementpartialitem &&
                this.id == other.id &&
                this.name == other.name &&
                this.description == other.description &&
                this.isMaster == other.isMaster &&
                this.additions == other.additions &&
                this.externalId == other.externalId &&
                this.validFromDate == other.validFromDate &&
                this.validFromTime == other.validFromTime &&
                this.validUntilDate == other.validUntilDate &&
                this.validUntilTime == other.validUntilTime


    }


    /**
     * Every field starts null, and the setters and with* methods can be called in any order before
     * build.
     */
    class Builder {

        private var id: String? = null
        private var name: String? = null
        private var description: String? = null
        private var isMaster: Boolean? = null
        private var additions: Map<String, String>? = null
        private var externalId: String? = null
        private var validFromDate: String? = null
        private var validFromTime: String? = null
        private var validUntilDate: String? = null
        private var validUntilTime: String? = null

        /**
         * Throws NullPointerException through !! if id, name, description or isMaster was never
         * set or was set to null. The six optional values pass through as they are.
         */
        fun build(): Serviceagreementpartialitem = Serviceagreementpartialitem(
            this.id!!,
            this.name!!,
            this.description!!,
            this.isMaster!!,
            this.additions,
            this.externalId,
            this.validFromDate,
            this.validFromTime,
            this.validUntilDate,
            this.validUntilTime
        )

        /**
         * The getters return whatever is stored, null included, without checks.
         */
        fun getAdditions(): Map<String, String>? {
            return additions
        }

        fun getDescription(): String? {
            return description
        }

        fun getExternalId(): String? {
            return externalId
        }

        fun getId(): String? {
            return id
        }

        fun getName(): String? {
            return name
        }

        fun getValidFromDate(): String? {
            return validFromDate
        }

        fun getValidFromTime(): String? {
            return validFromTime
        }

        fun getValidUntilDate(): String? {
            return validUntilDate
        }

        fun getValidUntilTime(): String? {
            return validUntilTime
        }

        fun getIsMaster(): Boolean? {
            return isMaster
        }


        /**
         * The with* methods return this builder for chaining, while the matching set* methods
         * return nothing.
         */
        fun withAdditions(additions: Map<String, String>?) = apply {
            this.additions = additions
        }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        /**
         * Takes a non-null value, whereas setDescription accepts null, which would make build
         * fail.
         */
        fun withDescription(description: String) = apply {
            this.description = description
        }

        fun setDescription(description: String?) {
            this.description = description
        }

        fun withExternalId(externalId: String?) = apply {
            this.externalId = externalId
        }

        fun setExternalId(externalId: String?) {
            this.externalId = externalId
        }

        /**
         * As with description, setId(null) is accepted here but fails later in build.
         */
        fun withId(id: String) = apply {
            this.id = id
        }

        fun setId(id: String?) {
            this.id = id
        }

        /**
         * isMaster is stored boxed, so an unset value can be told apart from false.
         */
        fun withIsMaster(isMaster: Boolean) = apply {
            this.isMaster = isMaster
        }

        fun setIsMaster(isMaster: Boolean?) {
            this.isMaster = isMaster
        }

        fun withName(name: String) = apply {
            this.name = name
        }

        fun setName(name: String?) {
            this.name = name
        }

        /**
         * Dates and times are stored as plain strings with no format check.
         */
        fun withValidFromDate(validFromDate: String?) = apply {
            this.validFromDate = validFromDate
        }

        fun setValidFromDate(validFromDate: String?) {
            this.validFromDate = validFromDate
        }

        fun withValidFromTime(validFromTime: String?) = apply {
            this.validFromTime = validFromTime
        }

        fun setValidFromTime(validFromTime: String?) {
            this.validFromTime = validFromTime
        }

        fun withValidUntilDate(validUntilDate: String?) = apply {
            this.validUntilDate = validUntilDate
        }

        fun setValidUntilDate(validUntilDate: String?) {
            this.validUntilDate = validUntilDate
        }

        fun withValidUntilTime(validUntilTime: String?) = apply {
            this.validUntilTime = validUntilTime
        }

        fun setValidUntilTime(validUntilTime: String?) {
            this.validUntilTime = validUntilTime
        }

    }
}
