/*
 * Holds the eight optional values of a service agreement (six strings and two lists) as a
 * Parcelable model that Moshi reads and writes through ServiceAgreementStateAllOfJsonAdapter. The
 * nested Builder collects values in mutable fields, in any order. Its build method passes them
 * positionally to the constructor, so its argument order must follow the constructor's. equals,
 * hashCode and toString all cover the same eight properties.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * All defaults are null. The JSON adapter's mask makes the synthetic defaults constructor fall
 * back to these for keys missing from the input, so changing a default here changes what decoding
 * yields for an absent key.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ServiceAgreementStateAllOf(

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "validFromDate")
    val validFromDate: kotlin.String? = null,

    @Json(name = "validFromTime")
    val validFromTime: kotlin.String? = null,

    @Json(name = "validUntilDate")
    val validUntilDate: kotlin.String? = null,

    @Json(name = "validUntilTime")
    val validUntilTime: kotlin.String? = null,

    @Json(name = "legalEntities")
    val legalEntities: kotlin.collections.List<ServiceAgreementStateLegalEntities>? = null,

    @Json(name = "admins")
    val admins: kotlin.collections.List<kotlin.String>? = null
) : Parcelable {

    /**
     * Compares all eight properties with ==; list properties compare element by element, and null
     * equals only null.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ServiceAgreementStateAllOf) {
            name == other.name &&
                description == other.description &&
                validFromDate == other.validFromDate &&
                validFromTime == other.validFromTime &&
                validUntilDate == other.validUntilDate &&
                validUntilTime == other.validUntilTime &&
                legalEntities == other.legalEntities &&
                admins == other.admins
        } else {
            false
        }
    }

    /**
     * Must hash the same properties that equals compares, so equal instances get equal codes;
     * Objects.hash accepts null entries.
     */
    override fun hashCode(): Int = Objects.hash(name, description, validFromDate, validFromTime,
        validUntilDate, validUntilTime, legalEntities, admins)

    /**
     * Prints every property in declaration order, with unset values shown as null.
     */
    override fun toString(): String = "ServiceAgreementStateAllOf(name=$name,description=$description," +
        "validFromDate=$validFromDate,validFromTime=$validFromTime,validUntilDate=$validUntilDate," +
        "validUntilTime=$validUntilTime,legalEntities=$legalEntities,admins=$admins)"

    /**
     * Builds [ServiceAgreementStateAllOf] instances.
     */
    class Builder {

        /**
         * Mirrors the constructor parameters and starts each at null, the same default the
         * constructor uses.
         */
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var validFromDate: kotlin.String? = null
        var validFromTime: kotlin.String? = null
        var validUntilDate: kotlin.String? = null
        var validUntilTime: kotlin.String? = null
        var legalEntities: kotlin.collections.List<ServiceAgreementStateLegalEntities>? = null
        var admins: kotlin.collections.List<kotlin.String>? = null

        /**
         * Build the [ServiceAgreementStateAllOf] instance.
         */
        fun build(): ServiceAgreementStateAllOf = ServiceAgreementStateAllOf(name,
            description,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            legalEntities,
            admins)

        /**
         * Each setter stores its argument, null included, and returns this builder via apply, so
         * calls can chain before build.
         */
        fun admins(admins: kotlin.collections.List<kotlin.String>?): Builder = apply {
            this.admins = admins
        }
        fun description(description: kotlin.String?): Builder = apply { this.description = description }
        fun legalEntities(legalEntities: kotlin.collections.List<ServiceAgreementStateLegalEntities>?): Builder = apply { this.legalEntities = legalEntities }
        fun name(name: kotlin.String?): Builder = apply { this.name = name }
        fun validFromDate(validFromDate: kotlin.String?): Builder = apply { this.validFromDate = validFromDate }
        fun validFromTime(validFromTime: kotlin.String?): Builder = apply { this.validFromTime = validFromTime }
        fun validUntilDate(validUntilDate: kotlin.String?): Builder = apply { this.validUntilDate = validUntilDate }
        fun validUntilTime(validUntilTime: kotlin.String?): Builder = apply { this.validUntilTime = validUntilTime }
    }
}
