package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.Json

/**
 * Sort direction of a product summary query.
 *
 * Values: ASC,DESC
 */
public enum class SortDirection(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "ASC")
  ASC("ASC"),
  @Json(name = "DESC")
  DESC("DESC");

  /**
   * Returns the wire value, so the query parameter carries the JSON form.
   */
  override fun toString(): String = value
}
