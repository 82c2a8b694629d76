package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.Json

/**
 * Unit of a term or of an interest payment frequency: day, week, month or year.
 *
 * Values: D,W,M,Y
 */
public enum class TimeUnit(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "D")
  D("D"),
  @Json(name = "W")
  W("W"),
  @Json(name = "M")
  M("M"),
  @Json(name = "Y")
  Y("Y");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
