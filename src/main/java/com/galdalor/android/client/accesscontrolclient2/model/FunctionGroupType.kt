package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.Json

/**
 * Kind of function group: made for one service agreement, or a reusable template.
 *
 * Values: REGULAR,TEMPLATE
 */
public enum class FunctionGroupType(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "REGULAR")
  REGULAR("REGULAR"),
  @Json(name = "TEMPLATE")
  TEMPLATE("TEMPLATE");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
