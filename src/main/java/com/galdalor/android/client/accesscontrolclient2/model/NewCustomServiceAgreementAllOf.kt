/*
 * Holds the same required name, description and participant info and the same optional external
 * id, validity dates and times and state as NewCustomServiceAgreement, but has no additions map.
 * It is an immutable value mapped to JSON by Moshi and passed between Android components as a
 * Parcelable. Equality, hashing and toString are written by hand over the nine properties. Its
 * Builder and the newCustomServiceAgreementAllOf function follow the same flow: fill fields in any
 * order, then build, which demands the three required values.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Property names double as JSON keys. The generated adapter cannot read a JSON object that lacks
 * serviceAgreementName, serviceAgreementDescription or participantInfo, or that holds null for one
 * of them, while keys for the six optional properties may be left out.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class NewCustomServiceAgreementAllOf (

    @Json(name = "serviceAgreementName")
    val serviceAgreementName: kotlin.String,

    @Json(name = "serviceAgreementDescription")
    val serviceAgreementDescription: kotlin.String,

    @Json(name = "participantInfo")
    val participantInfo: ParticipantInfo,

    @Json(name = "serviceAgreementExternalId")
    val serviceAgreementExternalId: kotlin.String? = null,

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
) : Parcelable 
{

    // Matches only another NewCustomServiceAgreementAllOf whose nine properties are all equal
    // under ==; a NewCustomServiceAgreement with the same values is rejected by the type check.
    override fun equals(other: Any?): Boolean {
        if (other is NewCustomServiceAgreementAllOf) {
            if (serviceAgreementName == other.serviceAgreementName &&
                serviceAgreementDescription == other.serviceAgreementDescription &&
                participantInfo == other.participantInfo &&
                serviceAgreementExternalId == other.serviceAgreementExternalId &&
                serviceAgreementValidFromDate == other.serviceAgreementValidFromDate &&
                serviceAgreementValidFromTime == other.serviceAgreementValidFromTime &&
                serviceAgreementValidUntilDate == other.serviceAgreementValidUntilDate &&
                serviceAgreementValidUntilTime == other.serviceAgreementValidUntilTime &&
                serviceAgreementState == other.serviceAgreementState) {
                return true
            }
        }
        // Returned for null, a different type or any mismatch.
        return false
    }

    // Covers exactly the nine properties that equals checks, which keeps hashing and equality
    // consistent.
    override fun hashCode(): Int {
        return Objects.hash(serviceAgreementName, serviceAgreementDescription, participantInfo, serviceAgreementExternalId, serviceAgreementValidFromDate, serviceAgreementValidFromTime, serviceAgreementValidUntilDate, serviceAgreementValidUntilTime, serviceAgreementState)
    }

    // Property values are interpolated in declaration order, and null ones print as null.
    override fun toString(): String {
        return "NewCustomServiceAgreementAllOf(serviceAgreementName=$serviceAgreementName,serviceAgreementDescription=$serviceAgreementDescription,participantInfo=$participantInfo,serviceAgreementExternalId=$serviceAgreementExternalId,serviceAgreementValidFromDate=$serviceAgreementValidFromDate,serviceAgreementValidFromTime=$serviceAgreementValidFromTime,serviceAgreementValidUntilDate=$serviceAgreementValidUntilDate,serviceAgreementValidUntilTime=$serviceAgreementValidUntilTime,serviceAgreementState=$serviceAgreementState)"
    }

    // Fields are public, nullable and start out null, and the setter methods return the same
    // builder so calls can chain.
    class Builder() {
       var serviceAgreementValidUntilDate:String? = null;
       var serviceAgreementValidUntilTime:String? = null;
       var serviceAgreementName:String? = null;
       var participantInfo:ParticipantInfo? = null;
       var serviceAgreementValidFromDate:String? = null;
       var serviceAgreementState:Status? = null;
       var serviceAgreementValidFromTime:String? = null;
       var serviceAgreementDescription:String? = null;
       var serviceAgreementExternalId:String? = null;

        fun serviceAgreementValidUntilDate(serviceAgreementValidUntilDate: kotlin.String?) = apply { this.serviceAgreementValidUntilDate = serviceAgreementValidUntilDate }
        fun serviceAgreementValidUntilTime(serviceAgreementValidUntilTime: kotlin.String?) = apply { this.serviceAgreementValidUntilTime = serviceAgreementValidUntilTime }
        /**
         * Takes a non-null value, yet the field itself stays null if this setter is never called.
         */
        fun participantInfo(participantInfo: ParticipantInfo) = apply { this.participantInfo = participantInfo }
        fun serviceAgreementDescription(serviceAgreementDescription: kotlin.String) = apply { this.serviceAgreementDescription = serviceAgreementDescription }
        fun serviceAgreementExternalId(serviceAgreementExternalId: kotlin.String?) = apply { this.serviceAgreementExternalId = serviceAgreementExternalId }
        fun serviceAgreementName(serviceAgreementName: kotlin.String) = apply { this.serviceAgreementName = serviceAgreementName }
        fun serviceAgreementState(serviceAgreementState: Status?) = apply { this.serviceAgreementState = serviceAgreementState }
        fun serviceAgreementValidFromDate(serviceAgreementValidFromDate: kotlin.String?) = apply { this.serviceAgreementValidFromDate = serviceAgreementValidFromDate }
        fun serviceAgreementValidFromTime(serviceAgreementValidFromTime: kotlin.String?) = apply { this.serviceAgreementValidFromTime = serviceAgreementValidFromTime }
        /**
         * Throws NullPointerException through !! when the name, description or participant info
         * was never set; the builder is not reset, so it can be changed and built again.
         */
        fun build(): NewCustomServiceAgreementAllOf = NewCustomServiceAgreementAllOf(serviceAgreementName = serviceAgreementName!!, serviceAgreementDescription = serviceAgreementDescription!!, participantInfo = participantInfo!!, serviceAgreementExternalId = serviceAgreementExternalId, serviceAgreementValidFromDate = serviceAgreementValidFromDate, serviceAgreementValidFromTime = serviceAgreementValidFromTime, serviceAgreementValidUntilDate = serviceAgreementValidUntilDate, serviceAgreementValidUntilTime = serviceAgreementValidUntilTime, serviceAgreementState = serviceAgreementState)
    }
}

/**
 * Builds a [NewCustomServiceAgreementAllOf] by applying [initializer] to a fresh builder.
 */
public fun newCustomServiceAgreementAllOf(
    initializer: NewCustomServiceAgreementAllOf.Builder.() -> Unit
): NewCustomServiceAgreementAllOf {
    val builder = NewCustomServiceAgreementAllOf.Builder()
    // Runs the caller's block with the builder as receiver, so its calls and assignments change
    // this builder.
    builder.initializer()
    // Any required value the block skipped makes this call throw.
    return builder.build()
}
