/*
 * An immutable model for a service agreement item that has only nullable fields. Moshi reads and
 * writes it as JSON through its generated adapter, and Android can pass it between components as a
 * Parcelable. All nine properties default to null, so any subset may be set, either with named
 * constructor arguments or with the mutable Builder, whose build() copies its current values into
 * a new instance. Equality, hashing and the text form are written by hand over the same nine
 * properties in the same order. Adding or removing a property therefore means editing the
 * constructor, all three overrides, the Builder fields, their accessors and build() together.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceagreementpartialitemAllOf(
    @Json(name = "id")
    public val id: kotlin.String? = null,
    @Json(name = "externalId")
    public val externalId: kotlin.String? = null,
    @Json(name = "name")
    public val name: kotlin.String? = null,
    @Json(name = "description")
    public val description: kotlin.String? = null,
    @Json(name = "isMaster")
    public val isMaster: kotlin.Boolean? = null,
    @Json(name = "validFromDate")
    public val validFromDate: kotlin.String? = null,
    @Json(name = "validFromTime")
    public val validFromTime: kotlin.String? = null,
    @Json(name = "validUntilDate")
    public val validUntilDate: kotlin.String? = null,
    @Json(name = "validUntilTime")
    public val validUntilTime: kotlin.String? = null
) : Parcelable {

    /**
     * Two instances are equal when all nine properties match by their own equals, and two nulls
     * count as a match. Any other type, or null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ServiceagreementpartialitemAllOf) return false
        return id == other.id &&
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
     * Hashes exactly the properties that equals compares, so equal instances always hash alike.
     * Objects.hash counts a null property as 0.
     */
    override fun hashCode(): Int = Objects.hash(id, externalId, name, description, isMaster,
        validFromDate, validFromTime, validUntilDate, validUntilTime)

    /**
     * Prints every property, with a null printed as the text null, and puts no spaces after the
     * commas.
     */
    override fun toString(): String =
        "ServiceagreementpartialitemAllOf(id=$id,externalId=$externalId,name=$name,description=$description,isMaster=$isMaster,validFromDate=$validFromDate,validFromTime=$validFromTime,validUntilDate=$validUntilDate,validUntilTime=$validUntilTime)"

    /**
     * A mutable staging object. Each field starts at null and can be changed any number of times
     * before or after build().
     */
    public class Builder {

        private var id: kotlin.String? = null

        private var externalId: kotlin.String? = null

        private var name: kotlin.String? = null

        private var description: kotlin.String? = null

        private var isMaster: kotlin.Boolean? = null

        private var validFromDate: kotlin.String? = null

        private var validFromTime: kotlin.String? = null

        private var validUntilDate: kotlin.String? = null

        private var validUntilTime: kotlin.String? = null

        /**
         * Each property has three accessors. with* sets the value and returns this builder for
         * chaining, set* sets it and returns nothing, and get* reads the staged value. Passing
         * null puts a field back to its default.
         */
        public fun withId(id: kotlin.String?): Builder = apply {
            this.id = id
        }

        public fun setId(id: kotlin.String?) {
            this.id = id
        }

        public fun getId(): kotlin.String? = id

        public fun withExternalId(externalId: kotlin.String?): Builder = apply {
            this.externalId = externalId
        }

        public fun setExternalId(externalId: kotlin.String?) {
            this.externalId = externalId
        }

        public fun getExternalId(): kotlin.String? = externalId

        public fun withName(name: kotlin.String?): Builder = apply {
            this.name = name
        }

        public fun setName(name: kotlin.String?) {
            this.name = name
        }

        public fun getName(): kotlin.String? = name

        public fun withDescription(description: kotlin.String?): Builder = apply {
            this.description = description
        }

        public fun setDescription(description: kotlin.String?) {
            this.description = description
        }

        public fun getDescription(): kotlin.String? = description

        public fun withIsMaster(isMaster: kotlin.Boolean?): Builder = apply {
            this.isMaster = isMaster
        }

        public fun setIsMaster(isMaster: kotlin.Boolean?) {
            this.isMaster = isMaster
        }

        public fun getIsMaster(): kotlin.Boolean? = isMaster

        public fun withValidFromDate(validFromDate: kotlin.String?): Builder = apply {
            this.validFromDate = validFromDate
        }

        public fun setValidFromDate(validFromDate: kotlin.String?) {
            this.validFromDate = validFromDate
        }

        public fun getValidFromDate(): kotlin.String? = validFromDate

        public fun withValidFromTime(validFromTime: kotlin.String?): Builder = apply {
            this.validFromTime = validFromTime
        }

        public fun setValidFromTime(validFromTime: kotlin.String?) {
            this.validFromTime = validFromTime
        }

        public fun getValidFromTime(): kotlin.String? = validFromTime

        public fun withValidUntilDate(validUntilDate: kotlin.String?): Builder = apply {
            this.validUntilDate = validUntilDate
        }

        public fun setValidUntilDate(validUntilDate: kotlin.String?) {
            this.validUntilDate = validUntilDate
        }

        public fun getValidUntilDate(): kotlin.String? = validUntilDate

        public fun withValidUntilTime(validUntilTime: kotlin.String?): Builder = apply {
            this.validUntilTime = validUntilTime
        }

        public fun setValidUntilTime(validUntilTime: kotlin.String?) {
            this.validUntilTime = validUntilTime
        }

        public fun getValidUntilTime(): kotlin.String? = validUntilTime

        /**
         * Passes every staged field by name to the constructor, so any field left unset becomes
         * null, just as if it were omitted. Each call makes a new instance, and later changes to
         * the builder do not reach instances already built.
         */
        public fun build(): ServiceagreementpartialitemAllOf {
            return ServiceagreementpartialitemAllOf(
                id = id,
                externalId = externalId,
                name = name,
                description = description,
                isMaster = isMaster,
                validFromDate = validFromDate,
                validFromTime = validFromTime,
                validUntilDate = validUntilDate,
                validUntilTime = validUntilTime,
            )
        }

    }

}
