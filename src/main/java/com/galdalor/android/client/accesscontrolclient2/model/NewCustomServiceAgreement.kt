/*
 * Describes a request to create a custom service agreement as an immutable value that Moshi maps
 * to and from JSON and that Android can pass in a Parcel. The name, description and participant
 * info are required, while the additions map, external id, validity dates and times (plain
 * strings) and state are optional and default to null. Equality, hashing and text form are written
 * by hand over all ten properties. A mutable Builder gathers values in any order, and
 * newCustomServiceAgreement runs a lambda on a fresh Builder before calling build, which enforces
 * the three required values.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class NewCustomServiceAgreement (

    @Json(name = "serviceAgreementName")
    val serviceAgreementName: kotlin.String,

    @Json(name = "serviceAgreementDescription")
    val serviceAgreementDescription: kotlin.String,

    @Json(name = "participantInfo")
    val participantInfo: ParticipantInfo,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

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

    // Compares all ten properties with ==, so two nulls match and additions maps match by content;
    // since the class is not open, the is check accepts only this exact type, so a
    // NewCustomServiceAgreementAllOf with the same values is never equal.
    override fun equals(other: Any?): Boolean {
        if (other is NewCustomServiceAgreement) {
            if (serviceAgreementName == other.serviceAgreementName &&
                serviceAgreementDescription == other.serviceAgreementDescription &&
                participantInfo == other.participantInfo &&
                additions == other.additions &&
                serviceAgreementExternalId == other.serviceAgreementExternalId &&
                serviceAgreementValidFromDate == other.serviceAgreementValidFromDate &&
                serviceAgreementValidFromTime == other.serviceAgreementValidFromTime &&
                serviceAgreementValidUntilDate == other.serviceAgreementValidUntilDate &&
                serviceAgreementValidUntilTime == other.serviceAgreementValidUntilTime &&
                serviceAgreementState == other.serviceAgreementState) {
                return true
            }
        }
        return false
    }

    // Hashes the same ten properties that equals compares, so equal objects give equal hashes, and
    // null properties are accepted by Objects.hash.
    override fun hashCode(): Int {
        return Objects.hash(serviceAgreementName, serviceAgreementDescription, participantInfo, additions, serviceAgreementExternalId, serviceAgreementValidFromDate, serviceAgreementValidFromTime, serviceAgreementValidUntilDate, serviceAgreementValidUntilTime, serviceAgreementState)
    }

    // Prints every property in declaration order, including the whole additions map.
    override fun toString(): String {
        return "NewCustomServiceAgreement(serviceAgreementName=$serviceAgreementName,serviceAgreementDescription=$serviceAgreementDescription,participantInfo=$participantInfo,additions=$additions,serviceAgreementExternalId=$serviceAgreementExternalId,serviceAgreementValidFromDate=$serviceAgreementValidFromDate,serviceAgreementValidFromTime=$serviceAgreementValidFromTime,serviceAgreementValidUntilDate=$serviceAgreementValidUntilDate,serviceAgreementValidUntilTime=$serviceAgreementValidUntilTime,serviceAgreementState=$serviceAgreementState)"
    }

    // Every field starts null so values can be set in any order, and each setter returns the
    // builder through apply so calls can be chained.
    class Builder() {
       var serviceAgreementValidUntilDate:String? = null;
       var serviceAgreementValidUntilTime:String? = null;
       var serviceAgreementName:String? = null;
       var participantInfo:ParticipantInfo? = null;
       var additions:kotlin.collections.Map<kotlin.String, kotlin.String>? = null;
       var serviceAgreementValidFromDate:String? = null;
       var serviceAgreementState:Status? = null;
       var serviceAgreementValidFromTime:String? = null;
       var serviceAgreementDescription:String? = null;
       var serviceAgreementExternalId:String? = null;

        fun serviceAgreementValidUntilDate(serviceAgreementValidUntilDate: kotlin.String?) = apply { this.serviceAgreementValidUntilDate = serviceAgreementValidUntilDate }
        fun serviceAgreementValidUntilTime(serviceAgreementValidUntilTime: kotlin.String?) = apply { this.serviceAgreementValidUntilTime = serviceAgreementValidUntilTime }
        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply { this.additions = additions }
        /**
         * Required setters take non-null arguments, yet the public fields can still be assigned
         * null directly, which leaves the check to build.
         */
        fun participantInfo(participantInfo: ParticipantInfo) = apply { this.participantInfo = participantInfo }
        fun serviceAgreementDescription(serviceAgreementDescription: kotlin.String) = apply { this.serviceAgreementDescription = serviceAgreementDescription }
        fun serviceAgreementExternalId(serviceAgreementExternalId: kotlin.String?) = apply { this.serviceAgreementExternalId = serviceAgreementExternalId }
        fun serviceAgreementName(serviceAgreementName: kotlin.String) = apply { this.serviceAgreementName = serviceAgreementName }
        fun serviceAgreementState(serviceAgreementState: Status?) = apply { this.serviceAgreementState = serviceAgreementState }
        fun serviceAgreementValidFromDate(serviceAgreementValidFromDate: kotlin.String?) = apply { this.serviceAgreementValidFromDate = serviceAgreementValidFromDate }
        fun serviceAgreementValidFromTime(serviceAgreementValidFromTime: kotlin.String?) = apply { this.serviceAgreementValidFromTime = serviceAgreementValidFromTime }
        /**
         * The three required fields are unwrapped with !!, so build throws NullPointerException if
         * any of them is still null; optional ones pass through unchanged, and the builder keeps
         * its state, so repeated calls give separate but equal instances.
         */
        fun build(): NewCustomServiceAgreement = NewCustomServiceAgreement(serviceAgreementName = serviceAgreementName!!, serviceAgreementDescription = serviceAgreementDescription!!, participantInfo = participantInfo!!, additions = additions, serviceAgreementExternalId = serviceAgreementExternalId, serviceAgreementValidFromDate = serviceAgreementValidFromDate, serviceAgreementValidFromTime = serviceAgreementValidFromTime, serviceAgreementValidUntilDate = serviceAgreementValidUntilDate, serviceAgreementValidUntilTime = serviceAgreementValidUntilTime, serviceAgreementState = serviceAgreementState)
    }
}

/**
 * Builds a [NewCustomServiceAgreement] by applying [initializer] to a fresh builder.
 */
public fun newCustomServiceAgreement(
    initializer: NewCustomServiceAgreement.Builder.() -> Unit
): NewCustomServiceAgreement {
    val builder = NewCustomServiceAgreement.Builder()
    // The lambda runs with the builder as receiver, so plain assignments or setter calls inside it
    // fill this builder.
    builder.initializer()
    // Fails here, not inside the lambda, when the lambda left the name, description or participant
    // info unset.
    return builder.build()
}
