package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * NewCustomServiceAgreement
 *
 * @param serviceAgreementName service agreement name
 * @param serviceAgreementDescription service agreement description
 * @param additions Additional details for the service agreement
 * @param serviceAgreementExternalId External id of the service agreement. Optional.
 * @param serviceAgreementValidFromDate Validity start date of the service agreement. Optional.
 * @param serviceAgreementValidFromTime Validity start time of the service agreement. Optional.
 * @param serviceAgreementValidUntilDate Validity end date of the service agreement. Optional.
 * @param serviceAgreementValidUntilTime Validity end time of the service agreement. Optional.
 */


@JsonClass(generateAdapter = true)
@Parcelize
public class NewCustomServiceAgreement(
    /* service agreement name */
    @Json(name = "serviceAgreementName")
    val serviceAgreementName: kotlin.String,
    /* service agreement description */
    @Json(name = "serviceAgreementDescription")
    val serviceAgreementDescription: kotlin.String,
    @Json(name = "participantInfo")
    val participantInfo: ParticipantInfo,
    /* Additional details for the service agreement */
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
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
     * Equality is by value over all eleven constructor properties, so two separately parsed
     * instances with the same fields are equal. A property added to the constructor has to be
     * added here and in hashCode too, or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NewCustomServiceAgreement) {
            return serviceAgreementName == other.serviceAgreementName &&
                serviceAgreementDescription == other.serviceAgreementDescription &&
                participantInfo == other.participantInfo &&
                additions == other.additions &&
                serviceAgreementExternalId == other.serviceAgreementExternalId &&
                serviceAgreementValidFromDate == other.serviceAgreementValidFromDate &&
                serviceAgreementValidFromTime == other.serviceAgreementValidFromTime &&
                serviceAgreementValidUntilDate == other.serviceAgreementValidUntilDate &&
                serviceAgreementValidUntilTime == other.serviceAgreementValidUntilTime &&
                serviceAgreementState == other.serviceAgreementState &&
                customerCategory == other.customerCategory
        }
        // Null, any other type, and a NewCustomServiceAgreementAllOf holding the same values all
        // compare unequal.
        return false
    }

    /**
     * Hashes exactly the properties compared in equals. Objects.hash counts a null property as 0,
     * so an instance with only the three required fields still hashes consistently.
     */
    override fun hashCode(): Int = Objects.hash(
        serviceAgreementName,
        serviceAgreementDescription,
        participantInfo,
        additions,
        serviceAgreementExternalId,
        serviceAgreementValidFromDate,
        serviceAgreementValidFromTime,
        serviceAgreementValidUntilDate,
        serviceAgreementValidUntilTime,
        serviceAgreementState,
        customerCategory
    )

    /**
     * Prints every property, including the additions map, as
     * "NewCustomServiceAgreement(serviceAgreementName=A,serviceAgreementDescription=B,...)". Unset
     * optional values print as null.
     */
    override fun toString(): String = buildString {
        append("NewCustomServiceAgreement(")
        append("serviceAgreementName=$serviceAgreementName")
        append(",serviceAgreementDescription=$serviceAgreementDescription")
        append(",participantInfo=$participantInfo")
        append(",additions=$additions")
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
     * Every property starts as null so callers can assign them in any order; the required ones are
     * checked only in build.
     */
    public class Builder {
        public var serviceAgreementName: kotlin.String? = null
        public var serviceAgreementDescription: kotlin.String? = null
        public var participantInfo: ParticipantInfo? = null
        public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null    
        public var serviceAgreementExternalId: kotlin.String? = null
        public var serviceAgreementValidFromDate: kotlin.String? = null
        public var serviceAgreementValidFromTime: kotlin.String? = null
        public var serviceAgreementValidUntilDate: kotlin.String? = null
        public var serviceAgreementValidUntilTime: kotlin.String? = null
        public var serviceAgreementState: Status? = null
        public var customerCategory: CustomerCategory? = null

        /**
         * Throws NullPointerException if serviceAgreementName, serviceAgreementDescription or
         * participantInfo was never set. The other properties may stay null, which matches the
         * constructor defaults.
         */
        public fun build(): NewCustomServiceAgreement = 
            NewCustomServiceAgreement(
                    serviceAgreementName = serviceAgreementName!!,
                    serviceAgreementDescription = serviceAgreementDescription!!,
                    participantInfo = participantInfo!!,
                    additions = additions,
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
