package com.zaldedor.mobile.spendalerts.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Kept from shrinking. Moshi reads it through the generated adapter below.
 */
@Keep
@JsonClass(generateAdapter = true)
class SpentAlertResponse (

  /* Data set of key value pairs */
  val data: Map<String, String>?
)
