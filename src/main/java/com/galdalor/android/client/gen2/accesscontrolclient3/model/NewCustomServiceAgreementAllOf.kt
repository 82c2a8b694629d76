/*
 * Holds a service agreement's name, description, participant info, optional external id, validity
 * date and time strings, state and customer category as an immutable value. Moshi maps it to and
 * from JSON under the keys named in each @Json annotation, and the Parcelize-generated code lets
 * Android pass it in a Parcel. Unlike NewCustomServiceAgreement, it carries no additions map.
 * Equality, hashing and the string form are written by hand over the same ten properties. The
 * nested Builder collects values in mutable nullable properties and checks the three required ones
 * only at build time.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * NewCustomServiceAgreementAllOf
 *
 * @param serviceAgreementName service agreement name
 * @param serviceAgreementDescription service agreement description
 * @param serviceAgreementExternalId External id of the service agreement. Optional.
 * @param serviceAgreementValidFromDate Validity start date of the service agreement. Optional.
 * @param serviceAgreementValidFromTime Validity start time of the service agreement. Optional.
 * @param serviceAgreementValidUntilDate Validity end date of the service agreement. Optional.
 * @param serviceAgreementValidUntilTime Validity end time of the service agreement. Optional.
 */


@JsonClass(generateAdapter = true)
@Parcelize
public class NewCustomServiceAgreementAllOf(
    /* service agreement name */
    @Json(name = "serviceAgreementName")
    val serviceAgreementName: kotlin.String,
    /* service agreement description */
    @Json(name = "serviceAgreementDescription")
    val serviceAgreementDescription: kotlin.String,
    @Json(name = "participantInfo")
    val participantInfo: ParticipantInfo,
    /* External id of the service agreement. Optional. */
    @Json(name = "serviceAgreementExternalId")
    val serviceAgreementExternalId: kotlin.String? = null,
    /* Validity start date of the service agreement. Optional. */
    @Json(name = "serviceAgreementValidFromDate")
    val serviceAgreementValidFromDate: kotlin.String? = null,
    /* Validity start time of the service agreement. Optional. */
    @Json(name = "serviceAgreementValidFromTime")
    val serviceAgreementValidFromTime: kotlin.String? = null,
    /* Validity end date of the service agreement. Optional. */
    @Json(name = "serviceAgreementValidUntilDate")
    val serviceAgreementValidUntilDate: kotlin.String? = null,
    /* Validity end time of the service agreement. Optional. */
    @Json(name = "serviceAgreementValidUntilTime")
    val serviceAgreementValidUntilTime: kotlin.String? = null,
    @Json(name = "serviceAgreementState")
    val serviceAgreementState: Status? = null,
    @Json(name = "customerCategory")
    val customerCategory: CustomerCategory? = null
) : Parcelable {
    /**
     * Compares all ten properties with ==, so a null field matches only another null. The class is
     * final, so the is check accepts only this exact type; any other object, null included, gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NewCustomServiceAgreementAllOf) {
            return serviceAgreementName == other.serviceAgreementName &&
                serviceAgreementDescription == other.serviceAgreementDescription &&
                participantInfo == other.participantInfo &&
                serviceAgreementExternalId == other.serviceAgreementExternalId &&
                serviceAgreementValidFromDate == other.serviceAgreementValidFromDate &&
                serviceAgreementValidFromTime == other.serviceAgreementValidFromTime &&
                serviceAgreementValidUntilDate == other.serviceAgreementValidUntilDate &&
                serviceAgreementValidUntilTime == other.serviceAgreementValidUntilTime &&
                serviceAgreementState == other.serviceAgreementState &&
                customerCategory == other.customerCategory
        }
        return false
    }

    /**
     * Hashes the same ten properties that equals compares, so equal instances always get equal
     * hash codes. Objects.hash accepts null entries, so unset optional fields are hashed without
     * error.
     */
    override fun hashCode(): Int = Objects.hash(
        serviceAgreementName,
        serviceAgreementDescription,
        participantInfo,
        serviceAgreementExternalId,
        serviceAgreementValidFromDate,
        serviceAgreementValidFromTime,
        serviceAgreementValidUntilDate,
        serviceAgreementValidUntilTime,
        serviceAgreementState,
        customerCategory
    )

    /**
     * Produces one line such as
     * NewCustomServiceAgreementAllOf(serviceAgreementName=A,serviceAgreementDescription=B,...)
     * with no spaces after the commas. Unset optional fields print as null, and nested values such
     * as participantInfo appear through their own toString.
     */
    override fun toString(): String = buildString {
        append("NewCustomServiceAgreementAllOf(")
        append("serviceAgreementName=$serviceAgreementName")
        append(",serviceAgreementDescription=$serviceAgreementDescription")
        append(",participantInfo=$participantInfo")
        append(",serviceAgreementExternalId=$serviceAgreementExternalId")
        append(",serviceAgreementValidFromDate=$serviceAgreementValidFromDate")
        append(",serviceAgreementValidFromTime=$serviceAgreementValidFromTime")
        append(",serviceAgreementValidUntilDate=$serviceAgreementValidUntilDate")
        append(",serviceAgreementValidUntilTime=$serviceAgreementValidUntilTime")
        append(",serviceAgreementState=$serviceAgreementState")
        append(",customerCategory=$customerCategory")
        append(")")
    }

    /**
     * Every property starts at null and can be set in any order. The same builder can be reused:
     * each build call creates a new instance from the values it holds at that moment.
     */
    public class Builder {
        public var serviceAgreementName: kotlin.String? = null
        public var serviceAgreementDescription: kotlin.String? = null
        public var participantInfo: ParticipantInfo? = null
        public var serviceAgreementExternalId: kotlin.String? = null
        public var serviceAgreementValidFromDate: kotlin.String? = null
        public var serviceAgreementValidFromTime: kotlin.String? = null
        public var serviceAgreementValidUntilDate: kotlin.String? = null
        public var serviceAgreementValidUntilTime: kotlin.String? = null
        public var serviceAgreementState: Status? = null
        public var customerCategory: CustomerCategory? = null

        /**
         * Throws a NullPointerException through !! if serviceAgreementName,
         * serviceAgreementDescription or participantInfo is still null. The seven optional
         * properties pass through unchanged, null included.
         */
        public fun build(): NewCustomServiceAgreementAllOf = 
            NewCustomServiceAgreementAllOf(
                    serviceAgreementName = serviceAgreementName!!,
                    serviceAgreementDescription = serviceAgreementDescription!!,
                    participantInfo = participantInfo!!,
                    serviceAgreementExternalId = serviceAgreementExternalId,
                    serviceAgreementValidFromDate = serviceAgreementValidFromDate,
                    serviceAgreementValidFromTime = serviceAgreementValidFromTime,
                    serviceAgreementValidUntilDate = serviceAgreementValidUntilDate,
                    serviceAgreementValidUntilTime = serviceAgreementValidUntilTime,
                    serviceAgreementState = serviceAgreementState,
                    customerCategory = customerCategory
            )
    }
}
