package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.Json

/**
 * Period that each balance-history entry covers (same periods as the transactions Duration).
 *
 * Values: DAY,WEEK,MONTH,YEAR
 */
public enum class TimePeriod(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "DAY")
  DAY("DAY"),
  @Json(name = "WEEK")
  WEEK("WEEK"),
  @Json(name = "MONTH")
  MONTH("MONTH"),
  @Json(name = "YEAR")
  YEAR("YEAR");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
