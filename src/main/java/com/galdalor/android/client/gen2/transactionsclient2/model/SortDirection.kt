/*
 * Sort order; toString gives the constant name, which here equals value.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.Json

public enum class SortDirection(public val `value`: String) {
  @Json(name = "ASC")
  ASC(value = "ASC"),
  @Json(name = "DESC")
  DESC(value = "DESC")
}
