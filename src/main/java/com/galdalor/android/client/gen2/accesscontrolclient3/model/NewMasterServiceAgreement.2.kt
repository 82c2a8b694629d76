package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable

import com.galdalor.android.identity.SingleArgBlock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * the object which returns various details about new master service agreement
 *
 * @param serviceAgreementName Name of service agreement
 * @param serviceAgreementDescription Service agreement description
 * @param serviceAgreementExternalId External Id for service agreement
 * @param serviceAgreementValidFromDate Start date of service agreement
 * @param serviceAgreementValidFromTime Start time of service agreement
 * @param serviceAgreementValidUntilDate End date of service agreement
 * @param serviceAgreementValidUntilTime End time of service agreement
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class NewMasterServiceAgreement(
  /* Name of service agreement */
  @Json(name = "serviceAgreementName")
  val serviceAgreementName: String,
  /* Service agreement description */
  @Json(name = "serviceAgreementDescription")
  val serviceAgreementDescription: String,
  @Json(name = "additions")
  val additions: Map<String, String>? = null,
  /* External Id for service agreement */
  @Json(name = "serviceAgreementExternalId")
  val serviceAgreementExternalId: String? = null,
  /* Start date of service agreement */
  @Json(name = "serviceAgreementValidFromDate")
  val serviceAgreementValidFromDate: String? = null,
  /* Start time of service agreement */
  @Json(name = "serviceAgreementValidFromTime")
  val serviceAgreementValidFromTime: String? = null,
  /* End date of service agreement */
  @Json(name = "serviceAgreementValidUntilDate")
  val serviceAgreementValidUntilDate: String? = null,
  /* End time of service agreement */
  @Json(name = "serviceAgreementValidUntilTime")
  val serviceAgreementValidUntilTime: String? = null,
  @Json(name = "serviceAgreementState")
  val serviceAgreementState: Status? = null,
  @Json(name = "customerCategory")
  val customerCategory: CustomerCategory? = null
) : Parcelable {
  /**
   * Mutable counterpart of NewMasterServiceAgreement. All properties start null, including the two
   * the model requires, so they can be set in any order before build.
   */
  class Builder {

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
     * Throws IllegalArgumentException with the field name if serviceAgreementName or
     * serviceAgreementDescription is unset. The additions map is passed as the same reference, so
     * later changes to the map made through that reference are visible in the model.
     */
    fun build(): NewMasterServiceAgreement = NewMasterServiceAgreement(
            serviceAgreementName = requireNotNull(this.serviceAgreementName) { "serviceAgreementName is required but not initialized." },
            serviceAgreementDescription =
                requireNotNull(this.serviceAgreementDescription) {
                  "serviceAgreementDescription is required but not initialized." },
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

/** Applies [initializer] to a new [NewMasterServiceAgreement.Builder] and builds the result. */
fun buildNewMasterServiceAgreement(initializer: SingleArgBlock): NewMasterServiceAgreement {
  // A new builder per call, so nothing set in one call leaks into the next.
  val builder = NewMasterServiceAgreement.Builder()
  // Both required names must be set by the initializer, or build throws on the next line.
  initializer.invoke(builder)
  return builder.build()
}
