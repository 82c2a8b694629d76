package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Json

/**
 * The [SINGLE] payment mode is used to register a unique payment. The [RECURRING] payment mode is
 * used for a recurring payment order.
 *
 * Values: SINGLE, RECURRING
 */
enum class PaymentMode(
  val value: String,
) {
  /**
   * The JSON name and value carry the same text, so renaming a constant means keeping both in
   * step.
   */
  @Json(name = "SINGLE")
  SINGLE("SINGLE"),
  @Json(name = "RECURRING")
  RECURRING("RECURRING");

  public override fun toString(): String = value
}
