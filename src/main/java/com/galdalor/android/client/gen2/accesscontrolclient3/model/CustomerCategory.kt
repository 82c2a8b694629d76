package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.Json

/**
 * Kind of customer a service agreement or legal entity serves.
 *
 * Values: RETAIL,BUSINESS
 */
public enum class CustomerCategory(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "RETAIL")
  RETAIL("RETAIL"),
  @Json(name = "BUSINESS")
  BUSINESS("BUSINESS");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
