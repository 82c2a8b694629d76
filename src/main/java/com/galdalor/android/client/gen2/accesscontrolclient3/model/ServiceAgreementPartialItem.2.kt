package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
* @property id Service agreement internal identifier
* @property externalId Service agreement external identifier
*/
@JsonClass(generateAdapter = true)
internal data class ServiceAgreementPartialItem (
    /** Service agreement internal identifier */
    @Json(name = "id")
    val id: kotlin.String,
    @Json(name = "name")
    val name: kotlin.String,
    @Json(name = "description")
    val description: kotlin.String,
    @Json(name = "isMaster")
    val isMaster: kotlin.Boolean,
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    /** Service agreement external identifier */
    @Json(name = "externalId")
    val externalId: kotlin.String? = null,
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
      * Unlike the data class, every field here is nullable, including id, name, description and
      * isMaster, which the constructor requires. A missing one is only caught in build.
      */
     internal class Builder {
          var id: kotlin.String? = null 
          var name: kotlin.String? = null 
          var description: kotlin.String? = null 
          var isMaster: kotlin.Boolean? = null 
          var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null 
          var externalId: kotlin.String? = null 
          var status: Status? = null 
          var validFromDate: kotlin.String? = null 
          var validFromTime: kotlin.String? = null 
          var validUntilDate: kotlin.String? = null 
          var validUntilTime: kotlin.String? = null 
          var customerCategory: CustomerCategory? = null 
        /**
         * Throws NullPointerException through !! when id, name, description or isMaster was never
         * set. Optional fields pass null, which equals their defaults.
         */
        fun build(): ServiceAgreementPartialItem {
                    return ServiceAgreementPartialItem(
              id = id!!,
                        name = name!!,
                        description = description!!,
                        isMaster = isMaster!!,
                        additions = additions,
                        externalId = externalId,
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

/** Builds a [ServiceAgreementPartialItem] by applying [initializer] to a fresh builder. */
internal fun serviceAgreementPartialItem(
    initializer: ServiceAgreementPartialItem.Builder.() -> Unit
): ServiceAgreementPartialItem {
    val builder = ServiceAgreementPartialItem.Builder()
    builder.initializer()
    // This runs after the initializer, so a block that leaves a required field unset throws
    // NullPointerException here rather than failing at compile time.
    return builder.build()
}
