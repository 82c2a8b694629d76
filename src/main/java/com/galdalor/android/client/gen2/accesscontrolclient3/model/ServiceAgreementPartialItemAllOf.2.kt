package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
* @property id Service agreement internal identifier
* @property externalId Service agreement external identifier
*/
@JsonClass(generateAdapter = true)
internal data class ServiceAgreementPartialItemAllOf (
    /** Service agreement internal identifier */
    @Json(name = "id")
    val id: kotlin.String? = null,
    /** Service agreement external identifier */
    @Json(name = "externalId")
    val externalId: kotlin.String? = null,
    @Json(name = "name")
    val name: kotlin.String? = null,
    @Json(name = "description")
    val description: kotlin.String? = null,
    @Json(name = "isMaster")
    val isMaster: kotlin.Boolean? = null,
    @Json(name = "status")
    val status: Status? = null,
    @Json(name = "validFromDate")
    val validFromDate: kotlin.String? = null,
    @Json(name = "validFromTime")
    val validFromTime: kotlin.String? = null,
    @Json(name = "validUntilDate")
    val validUntilDate: kotlin.String? = null,
    @Json(name = "validUntilTime")
    val validUntilTime: kotlin.String? = null,
    @Json(name = "customerCategory")
    val customerCategory: CustomerCategory? = null
) {
     /**
      * Every field starts as null, matching the constructor defaults, so an untouched builder
      * yields an instance with all properties null.
      */
     internal class Builder {
          var id: kotlin.String? = null 
          var externalId: kotlin.String? = null 
          var name: kotlin.String? = null 
          var description: kotlin.String? = null 
          var isMaster: kotlin.Boolean? = null 
          var status: Status? = null 
          var validFromDate: kotlin.String? = null 
          var validFromTime: kotlin.String? = null 
          var validUntilDate: kotlin.String? = null 
          var validUntilTime: kotlin.String? = null 
          var customerCategory: CustomerCategory? = null 
        /**
         * This never throws, because every property is nullable and unset fields just pass null.
         */
        fun build(): ServiceAgreementPartialItemAllOf {
                    return ServiceAgreementPartialItemAllOf(
              id = id,
                        externalId = externalId,
                        name = name,
                        description = description,
                        isMaster = isMaster,
                        status = status,
                        validFromDate = validFromDate,
                        validFromTime = validFromTime,
                        validUntilDate = validUntilDate,
                        validUntilTime = validUntilTime,
                        customerCategory = customerCategory
              )
                }
     }

}

/** Builds a [ServiceAgreementPartialItemAllOf] by applying [initializer] to a fresh builder. */
internal fun serviceAgreementPartialItemAllOf(
    initializer: ServiceAgreementPartialItemAllOf.Builder.() -> Unit
): ServiceAgreementPartialItemAllOf {
    val builder = ServiceAgreementPartialItemAllOf.Builder()
    // The initializer runs before build, so the last assignment to a field inside the block is the
    // one kept.
    builder.initializer()
    return builder.build()
}
