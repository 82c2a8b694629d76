/*
 * Holds a new master service agreement as an immutable value that Moshi can turn into JSON and
 * back and Android can pass in a Parcel. Name and description are required constructor arguments,
 * and the other six properties default to null. equals, hashCode and toString are written out by
 * hand over the same eight properties, so a property added to the constructor must also be added
 * to all three and to the Builder. The nested Builder collects values in mutable fields and passes
 * them to the constructor in build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class NewMasterServiceAgreement (

    @Json(name = "serviceAgreementName")
    val serviceAgreementName: kotlin.String,

    @Json(name = "serviceAgreementDescription")
    val serviceAgreementDescription: kotlin.String,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

    @Json(name = "serviceAgreementValidFromDate")
    val serviceAgreementValidFromDate: kotlin.String? = null,

    @Json(name = "serviceAgreementValidFromTime")
    val serviceAgreementValidFromTime: kotlin.String? = null,

    @Json(name = "serviceAgreementValidUntilDate")
    val serviceAgreementValidUntilDate: kotlin.String? = null,

    @Json(name = "serviceAgreementValidUntilTime")
    val serviceAgreementValidUntilTime: kotlin.String? = null,

    @Json(name = "serviceAgreementState")
    val serviceAgreementState: Status? = null

) : Parcelable {

    /**
     * Equal only when all eight properties match by ==; additions compares as a map, so key order
     * does not matter, but a null map is not equal to an empty one.
     */
    override fun equals(other: Any?): Boolean {
        return other is NewMasterServiceAgreement &&
            serviceAgreementName == other.serviceAgreementName &&
            serviceAgreementDescription == other.serviceAgreementDescription &&
            additions == other.additions &&
            serviceAgreementValidFromDate == other.serviceAgreementValidFromDate &&
            serviceAgreementValidFromTime == other.serviceAgreementValidFromTime &&
            serviceAgreementValidUntilDate == other.serviceAgreementValidUntilDate &&
            serviceAgreementValidUntilTime == other.serviceAgreementValidUntilTime &&
            serviceAgreementState == other.serviceAgreementState
    }

    /**
     * Hashes exactly the properties that equals compares, so equal objects get equal hash codes;
     * Objects.hash accepts the null ones.
     */
    override fun hashCode(): Int = Objects.hash(
        serviceAgreementName,
        serviceAgreementDescription,
        additions,
        serviceAgreementValidFromDate,
        serviceAgreementValidFromTime,
        serviceAgreementValidUntilDate,
        serviceAgreementValidUntilTime,
        serviceAgreementState
    )

    /**
     * Prints every property, with unset values shown as null and the whole additions map included.
     */
    override fun toString(): String =
        "NewMasterServiceAgreement(serviceAgreementName=$serviceAgreementName" +
            ",serviceAgreementDescription=$serviceAgreementDescription" +
            ",additions=$additions" +
            ",serviceAgreementValidFromDate=$serviceAgreementValidFromDate" +
            ",serviceAgreementValidFromTime=$serviceAgreementValidFromTime" +
            ",serviceAgreementValidUntilDate=$serviceAgreementValidUntilDate" +
            ",serviceAgreementValidUntilTime=$serviceAgreementValidUntilTime" +
            ",serviceAgreementState=$serviceAgreementState)"

    /**
     * Every field starts null, and each with method stores one value and returns this builder
     * through apply so calls can be chained. build reads whatever is set at that moment.
     */
    class Builder {

        /**
         * Public and nullable, so it can also be assigned directly, even back to null, which build
         * then rejects.
         */
        var serviceAgreementName: kotlin.String? = null
        var serviceAgreementDescription: kotlin.String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var serviceAgreementValidFromDate: kotlin.String? = null
        var serviceAgreementValidFromTime: kotlin.String? = null
        var serviceAgreementValidUntilDate: kotlin.String? = null
        var serviceAgreementValidUntilTime: kotlin.String? = null
        var serviceAgreementState: Status? = null

        /**
         * Takes a non-null String, while the optional setters below also accept null to clear an
         * earlier value.
         */
        fun withServiceAgreementName(serviceAgreementName: kotlin.String) = apply {
            this.serviceAgreementName = serviceAgreementName
        }
        fun withServiceAgreementDescription(serviceAgreementDescription: kotlin.String) = apply {
            this.serviceAgreementDescription = serviceAgreementDescription
        }
        fun withAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply {
            this.additions = additions
        }
        fun withServiceAgreementValidFromDate(serviceAgreementValidFromDate: kotlin.String?) = apply {
            this.serviceAgreementValidFromDate = serviceAgreementValidFromDate
        }
        fun withServiceAgreementValidFromTime(serviceAgreementValidFromTime: kotlin.String?) = apply {
            this.serviceAgreementValidFromTime = serviceAgreementValidFromTime
        }
        fun withServiceAgreementValidUntilDate(serviceAgreementValidUntilDate: kotlin.String?) = apply {
            this.serviceAgreementValidUntilDate = serviceAgreementValidUntilDate
        }
        fun withServiceAgreementValidUntilTime(serviceAgreementValidUntilTime: kotlin.String?) = apply {
            this.serviceAgreementValidUntilTime = serviceAgreementValidUntilTime
        }
        fun withServiceAgreementState(serviceAgreementState: Status?) = apply {
            this.serviceAgreementState = serviceAgreementState
        }

        /**
         * The !! on name and description throws NullPointerException if either is still null. For
         * example, Builder().withServiceAgreementName("A").build() fails on the description, while
         * any optional field left unset simply becomes null.
         */
        fun build() = NewMasterServiceAgreement(
            serviceAgreementName = this.serviceAgreementName!!,
            serviceAgreementDescription = this.serviceAgreementDescription!!,
            additions = this.additions,
            serviceAgreementValidFromDate = this.serviceAgreementValidFromDate,
            serviceAgreementValidFromTime = this.serviceAgreementValidFromTime,
            serviceAgreementValidUntilDate = this.serviceAgreementValidUntilDate,
            serviceAgreementValidUntilTime = this.serviceAgreementValidUntilTime,
            serviceAgreementState = this.serviceAgreementState
        )
    }

}
