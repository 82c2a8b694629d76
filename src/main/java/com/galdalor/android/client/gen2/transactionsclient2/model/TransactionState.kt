/*
 * Whether a transaction is completed; Moshi uses the constant names as JSON values.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.Json

@Suppress("EnumEntryName")
public enum class TransactionState(
  public val `value`: String
) {
  @Json(name = "COMPLETED")
  COMPLETED("COMPLETED"),
  @Json(name = "UNCOMPLETED")
  UNCOMPLETED("UNCOMPLETED");
}
