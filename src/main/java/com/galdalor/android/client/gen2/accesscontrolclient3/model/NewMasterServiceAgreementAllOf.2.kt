package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable

import com.galdalor.android.identity.SingleArgBlock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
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
data class NewMasterServiceAgreementAllOf(
  /* Name of service agreement */
  @Json(name = "serviceAgreementName")
  val serviceAgreementName: String,
  /* Service agreement description */
  @Json(name = "serviceAgreementDescription")
  val serviceAgreementDescription: String,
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
   * Mutable counterpart of NewMasterServiceAgreementAllOf. Every property starts null, including
   * the two the model requires, so the builder can be filled in any order.
   */
  class Builder {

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
     * Throws IllegalArgumentException naming the field if serviceAgreementName or
     * serviceAgreementDescription is still null. Optional properties left unset stay null, the
     * same as their constructor defaults.
     */
    fun build(): NewMasterServiceAgreementAllOf = NewMasterServiceAgreementAllOf(
            serviceAgreementName = requireNotNull(this.serviceAgreementName) { "serviceAgreementName is required but not initialized." },
            serviceAgreementDescription =
                requireNotNull(this.serviceAgreementDescription) {
                  "serviceAgreementDescription is required but not initialized." },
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

/** Applies [initializer] to a new [NewMasterServiceAgreementAllOf.Builder] and builds the result. */
fun buildNewMasterServiceAgreementAllOf(initializer: SingleArgBlock): NewMasterServiceAgreementAllOf {
  // A fresh builder per call, so no values carry over between calls.
  val builder = NewMasterServiceAgreementAllOf.Builder()
  // The initializer has to set both required names, or the next line throws.
  initializer.invoke(builder)
  return builder.build()
}
