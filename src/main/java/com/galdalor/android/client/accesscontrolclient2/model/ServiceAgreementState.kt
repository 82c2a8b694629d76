/*
 * Holds a service agreement's state as nine optional values (a string map, six strings and two
 * lists). Moshi maps these to and from JSON by the key names in the @Json annotations, and Android
 * can pass them between components as a Parcelable. Instances come from the constructor, from
 * JSON, or from the nested Builder, whose mutable fields are set in any order and passed to a new
 * instance by build. Equality, hashing and the string form are written out by hand, and all three
 * cover the same nine properties.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so a caller or decoder may leave out any subset of values and
 * the unset ones stay null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ServiceAgreementState(

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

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
     * Because the class is final, the is check admits only exact instances. The map and lists
     * compare by content through ==, so two separately built objects with equal entries are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ServiceAgreementState) {
            additions == other.additions &&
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
     * Hashes the same nine values as equals, so equal instances get equal codes; a property added
     * to one of the two must be added to the other. Objects.hash accepts null entries.
     */
    override fun hashCode(): Int = Objects.hash(additions, name, description, validFromDate, validFromTime,
        validUntilDate, validUntilTime, legalEntities, admins)

    /**
     * Prints all nine properties in declaration order, with unset ones shown as null.
     */
    override fun toString(): String = "ServiceAgreementState(additions=$additions,name=$name," +
        "description=$description,validFromDate=$validFromDate,validFromTime=$validFromTime," +
        "validUntilDate=$validUntilDate,validUntilTime=$validUntilTime,legalEntities=$legalEntities," +
        "admins=$admins)"

    /**
     * Builds [ServiceAgreementState] instances.
     */
    class Builder {

        /**
         * Starts all nine values at null, so build on a fresh builder gives an instance with every
         * property null.
         */
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var name: kotlin.String? = null
        var description: kotlin.String? = null
        var validFromDate: kotlin.String? = null
        var validFromTime: kotlin.String? = null
        var validUntilDate: kotlin.String? = null
        var validUntilTime: kotlin.String? = null
        var legalEntities: kotlin.collections.List<ServiceAgreementStateLegalEntities>? = null
        var admins: kotlin.collections.List<kotlin.String>? = null

        /**
         * Build the [ServiceAgreementState] instance.
         */
        fun build(): ServiceAgreementState = ServiceAgreementState(additions,
            name,
            description,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            legalEntities,
            admins)

        /**
         * Each setter assigns its value, null included, and returns this same builder through
         * apply so calls chain; a later call for the same property replaces the earlier one.
         */
        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder = apply {
            this.additions = additions
        }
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
