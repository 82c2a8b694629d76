/*
 * Holds the main properties of a service agreement as an immutable value that Moshi maps to and
 * from JSON through a generated adapter and that Android can place in a Parcel. Name and
 * description are required, and the other seven properties default to null; unlike the full
 * agreement model it has no additions map. Equality, hashing and toString are hand-written over
 * the same nine properties, so a new property has to be added to each and to the Builder. The
 * Builder collects values in any order, and build, reached directly or through the lambda helper,
 * checks the two required ones.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Properties of the service agreement.
 */

@JsonClass(generateAdapter = true)
@Parcelize
class NewMasterServiceAgreementAllOf(

    @Json(name = "serviceAgreementName")
    val serviceAgreementName: String,

    @Json(name = "serviceAgreementDescription")
    val serviceAgreementDescription: String,

    @Json(name = "serviceAgreementExternalId")
    val serviceAgreementExternalId: String? = null,

    @Json(name = "serviceAgreementValidFromDate")
    val serviceAgreementValidFromDate: String? = null,

    @Json(name = "serviceAgreementValidFromTime")
    val serviceAgreementValidFromTime: String? = null,

    @Json(name = "serviceAgreementValidUntilDate")
    val serviceAgreementValidUntilDate: String? = null,

    @Json(name = "serviceAgreementValidUntilTime")
    val serviceAgreementValidUntilTime: String? = null,

    @Json(name = "serviceAgreementState")
    val serviceAgreementState: Status? = null,

    @Json(name = "customerCategory")
    val customerCategory: CustomerCategory? = null,

    ) : Parcelable {

    /**
     * Equal only when every one of the nine properties matches by ==; Status and CustomerCategory
     * values are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is NewMasterServiceAgreementAllOf &&
            serviceAgreementName == other.serviceAgreementName &&
            serviceAgreementDescription == other.serviceAgreementDescription &&
            serviceAgreementExternalId == other.serviceAgreementExternalId &&
            serviceAgreementValidFromDate == other.serviceAgreementValidFromDate &&
            serviceAgreementValidFromTime == other.serviceAgreementValidFromTime &&
            serviceAgreementValidUntilDate == other.serviceAgreementValidUntilDate &&
            serviceAgreementValidUntilTime == other.serviceAgreementValidUntilTime &&
            serviceAgreementState == other.serviceAgreementState &&
            customerCategory == other.customerCategory
    }

    /**
     * Uses the same nine properties as equals so that equal instances hash alike; null properties
     * are accepted by Objects.hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            serviceAgreementName,
            serviceAgreementDescription,
            serviceAgreementExternalId,
            serviceAgreementValidFromDate,
            serviceAgreementValidFromTime,
            serviceAgreementValidUntilDate,
            serviceAgreementValidUntilTime,
            serviceAgreementState,
            customerCategory
        )
    }

    override fun toString(): String {
        // Prints every property in declaration order, with unset ones shown as null.
        return "NewMasterServiceAgreementAllOf(serviceAgreementName=$serviceAgreementName" +
            ",serviceAgreementDescription=$serviceAgreementDescription" +
            ",serviceAgreementExternalId=$serviceAgreementExternalId" +
            ",serviceAgreementValidFromDate=$serviceAgreementValidFromDate" +
            ",serviceAgreementValidFromTime=$serviceAgreementValidFromTime" +
            ",serviceAgreementValidUntilDate=$serviceAgreementValidUntilDate" +
            ",serviceAgreementValidUntilTime=$serviceAgreementValidUntilTime" +
            ",serviceAgreementState=$serviceAgreementState" +
            ",customerCategory=$customerCategory)"
    }

    /**
     * Builds instances of type NewMasterServiceAgreementAllOf
     */
    class Builder() {
        /**
         * Starts null like every Builder field; build rejects it if it is still null, so it must
         * be assigned before build.
         */
        var serviceAgreementName: String? = null
        var serviceAgreementDescription: String? = null
        var serviceAgreementExternalId: String? = null
        var serviceAgreementValidFromDate: String? = null
        var serviceAgreementValidFromTime: String? = null
        var serviceAgreementValidUntilDate: String? = null
        var serviceAgreementValidUntilTime: String? = null
        var serviceAgreementState: Status? = null
        var customerCategory: CustomerCategory? = null

        /**
         * Returns a [NewMasterServiceAgreementAllOf]
         */
        fun build(): NewMasterServiceAgreementAllOf {
            // Passes the seven optional values through unchanged; for a builder that only had name
            // and description set, the result carries those two and nulls elsewhere.
            return NewMasterServiceAgreementAllOf(
                serviceAgreementName = serviceAgreementName!!,
                serviceAgreementDescription = serviceAgreementDescription!!,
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
}

/** Applies [initializer] to a new [NewMasterServiceAgreementAllOf.Builder] and builds the result. */
fun buildNewMasterServiceAgreementAllOf(initializer: NewMasterServiceAgreementAllOf.Builder.() -> Unit): NewMasterServiceAgreementAllOf {
  val builder = NewMasterServiceAgreementAllOf.Builder()
  // Applies the lambda to a fresh builder with it as receiver, so each call starts from all-null
  // fields and shares no state with other calls; a block missing either required assignment ends
  // in NullPointerException at build.
  initializer.invoke(builder)
  return builder.build()
}
