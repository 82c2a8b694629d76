package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.Json

/**
 * Where a transaction stands in a dispute. value repeats the wire name.
 */
public enum class DisputeStatus(public val `value`: String) {
  @Json(name = "UNDISPUTED")
  UNDISPUTED(value = "UNDISPUTED"),
  @Json(name = "PENDING")
  PENDING(value = "PENDING"),
  @Json(name = "REJECTED")
  REJECTED(value = "REJECTED"),
  @Json(name = "REFUNDED")
  REFUNDED(value = "REFUNDED")
}
