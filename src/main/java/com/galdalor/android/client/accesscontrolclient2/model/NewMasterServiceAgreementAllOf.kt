/*
 * Holds the same agreement fields as NewMasterServiceAgreement except additions, as an immutable
 * value that is parcelable and read and written as JSON. The JSON conversion is done by
 * NewMasterServiceAgreementAllOfJsonAdapter, which calls the constructor by reflection, so
 * changing the order or types of the constructor parameters requires the same change there.
 * equals, hashCode, toString and the Builder each list the seven properties explicitly and must be
 * kept in step with the constructor.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Only name and description lack defaults; the five others default to null, so JSON that omits
 * them still yields an object.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class NewMasterServiceAgreementAllOf (

    @Json(name = "serviceAgreementName")
    val serviceAgreementName: kotlin.String,

    @Json(name = "serviceAgreementDescription")
    val serviceAgreementDescription: kotlin.String,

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
     * Requires all seven properties to match by ==. Because it tests the exact class, this type
     * and NewMasterServiceAgreement are never equal, even when they hold the same values.
     */
    override fun equals(other: Any?): Boolean {
        return other is NewMasterServiceAgreementAllOf &&
            serviceAgreementName == other.serviceAgreementName &&
            serviceAgreementDescription == other.serviceAgreementDescription &&
            serviceAgreementValidFromDate == other.serviceAgreementValidFromDate &&
            serviceAgreementValidFromTime == other.serviceAgreementValidFromTime &&
            serviceAgreementValidUntilDate == other.serviceAgreementValidUntilDate &&
            serviceAgreementValidUntilTime == other.serviceAgreementValidUntilTime &&
            serviceAgreementState == other.serviceAgreementState
    }

    /**
     * Combines the same seven properties that equals compares, so objects that compare equal hash
     * alike.
     */
    override fun hashCode(): Int = Objects.hash(
        serviceAgreementName,
        serviceAgreementDescription,
        serviceAgreementValidFromDate,
        serviceAgreementValidFromTime,
        serviceAgreementValidUntilDate,
        serviceAgreementValidUntilTime,
        serviceAgreementState
    )

    /**
     * Prints all seven properties in constructor order, with unset values shown as null.
     */
    override fun toString(): String =
        "NewMasterServiceAgreementAllOf(serviceAgreementName=$serviceAgreementName" +
            ",serviceAgreementDescription=$serviceAgreementDescription" +
            ",serviceAgreementValidFromDate=$serviceAgreementValidFromDate" +
            ",serviceAgreementValidFromTime=$serviceAgreementValidFromTime" +
            ",serviceAgreementValidUntilDate=$serviceAgreementValidUntilDate" +
            ",serviceAgreementValidUntilTime=$serviceAgreementValidUntilTime" +
            ",serviceAgreementState=$serviceAgreementState)"

    /**
     * Stages constructor arguments in nullable fields; each with method assigns one field and
     * returns the builder so calls can be chained.
     */
    class Builder {

        /**
         * Nullable here although the model requires it, which lets a builder exist before every
         * value is known.
         */
        var serviceAgreementName: kotlin.String? = null
        var serviceAgreementDescription: kotlin.String? = null
        var serviceAgreementValidFromDate: kotlin.String? = null
        var serviceAgreementValidFromTime: kotlin.String? = null
        var serviceAgreementValidUntilDate: kotlin.String? = null
        var serviceAgreementValidUntilTime: kotlin.String? = null
        var serviceAgreementState: Status? = null

        fun withServiceAgreementName(serviceAgreementName: kotlin.String) = apply {
            this.serviceAgreementName = serviceAgreementName
        }
        fun withServiceAgreementDescription(serviceAgreementDescription: kotlin.String) = apply {
            this.serviceAgreementDescription = serviceAgreementDescription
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
         * Throws NullPointerException through !! when name or description was never set. Optional
         * fields left unset become null.
         */
        fun build() = NewMasterServiceAgreementAllOf(
            serviceAgreementName = this.serviceAgreementName!!,
            serviceAgreementDescription = this.serviceAgreementDescription!!,
            serviceAgreementValidFromDate = this.serviceAgreementValidFromDate,
            serviceAgreementValidFromTime = this.serviceAgreementValidFromTime,
            serviceAgreementValidUntilDate = this.serviceAgreementValidUntilDate,
            serviceAgreementValidUntilTime = this.serviceAgreementValidUntilTime,
            serviceAgreementState = this.serviceAgreementState
        )
    }

}
