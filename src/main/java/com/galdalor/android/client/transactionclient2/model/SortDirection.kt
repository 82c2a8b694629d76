/*
 * Lists the two sort orders, each serialized by Moshi as its own name.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.Json

public enum class SortDirection(public val `value`: String) {
  @Json(name = "ASC")
  ASC(value = "ASC"),
  @Json(name = "DESC")
  DESC(value = "DESC")
}
