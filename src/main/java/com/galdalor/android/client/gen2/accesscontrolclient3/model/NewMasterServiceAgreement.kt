/*
 * Holds the fields for creating a service agreement as an immutable value that Moshi reads and
 * writes as JSON through a generated adapter and that Android can pass in a Parcel. Name and
 * description are required, and the other eight properties default to null. Equality, hashing and
 * the text form are written out by hand over all ten properties, so any new property must be added
 * to each of them and to the Builder. The Builder gathers values in any order, and the top-level
 * function wraps it in a lambda-style call.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Because name and description are non-null with no default, the generated adapter rejects JSON
 * that lacks them or holds null for them, while a missing optional key just leaves its property
 * null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class NewMasterServiceAgreement(

    @Json(name = "serviceAgreementName")
    val serviceAgreementName: String,

    @Json(name = "serviceAgreementDescription")
    val serviceAgreementDescription: String,

    @Json(name = "additions")
    val additions: Map<String, String>? = null,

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
     * Two instances are equal only when all ten properties match by ==, so additions maps compare
     * by content, not identity, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is NewMasterServiceAgreement &&
            serviceAgreementName == other.serviceAgreementName &&
            serviceAgreementDescription == other.serviceAgreementDescription &&
            additions == other.additions &&
            serviceAgreementExternalId == other.serviceAgreementExternalId &&
            serviceAgreementValidFromDate == other.serviceAgreementValidFromDate &&
            serviceAgreementValidFromTime == other.serviceAgreementValidFromTime &&
            serviceAgreementValidUntilDate == other.serviceAgreementValidUntilDate &&
            serviceAgreementValidUntilTime == other.serviceAgreementValidUntilTime &&
            serviceAgreementState == other.serviceAgreementState &&
            customerCategory == other.customerCategory
    }

    /**
     * Hashes the same ten properties that equals compares, keeping equal objects at equal hash
     * codes; Objects.hash accepts nulls.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            serviceAgreementName,
            serviceAgreementDescription,
            additions,
            serviceAgreementExternalId,
            serviceAgreementValidFromDate,
            serviceAgreementValidFromTime,
            serviceAgreementValidUntilDate,
            serviceAgreementValidUntilTime,
            serviceAgreementState,
            customerCategory
        )
    }

    /**
     * Lists every property in declaration order, printing unset optionals as null.
     */
    override fun toString(): String {
        return "NewMasterServiceAgreement(serviceAgreementName=$serviceAgreementName" +
            ",serviceAgreementDescription=$serviceAgreementDescription" +
            ",additions=$additions" +
            ",serviceAgreementExternalId=$serviceAgreementExternalId" +
            ",serviceAgreementValidFromDate=$serviceAgreementValidFromDate" +
            ",serviceAgreementValidFromTime=$serviceAgreementValidFromTime" +
            ",serviceAgreementValidUntilDate=$serviceAgreementValidUntilDate" +
            ",serviceAgreementValidUntilTime=$serviceAgreementValidUntilTime" +
            ",serviceAgreementState=$serviceAgreementState" +
            ",customerCategory=$customerCategory)"
    }

    /**
     * Builds instances of type NewMasterServiceAgreement
     */
    class Builder() {
        /**
         * Nullable even though the result requires it, so the Builder can start empty; build
         * checks it.
         */
        var serviceAgreementName: String? = null
        var serviceAgreementDescription: String? = null
        var additions: Map<String, String>? = null
        var serviceAgreementExternalId: String? = null
        var serviceAgreementValidFromDate: String? = null
        var serviceAgreementValidFromTime: String? = null
        var serviceAgreementValidUntilDate: String? = null
        var serviceAgreementValidUntilTime: String? = null
        var serviceAgreementState: Status? = null
        var customerCategory: CustomerCategory? = null

        /**
         * Returns a [NewMasterServiceAgreement]
         */
        fun build(): NewMasterServiceAgreement {
            // The !! checks throw NullPointerException when name or description was never set; the
            // optional values pass through as they are, null included.
            return NewMasterServiceAgreement(
                serviceAgreementName = serviceAgreementName!!,
                serviceAgreementDescription = serviceAgreementDescription!!,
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
}

/** Applies [initializer] to a new [NewMasterServiceAgreement.Builder] and builds the result. */
fun buildNewMasterServiceAgreement(initializer: NewMasterServiceAgreement.Builder.() -> Unit): NewMasterServiceAgreement {
  val builder = NewMasterServiceAgreement.Builder()
  // Runs the lambda with the builder as receiver, so assignments like serviceAgreementName = "A"
  // inside it set the builder's fields; a block setting only name "A" and description "B" gives an
  // agreement with its other eight properties null, and leaving out either of the two fails at
  // build.
  initializer.invoke(builder)
  return builder.build()
}
