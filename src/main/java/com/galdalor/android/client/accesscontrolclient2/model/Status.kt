package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.Json

/**
 * State of a service agreement.
 *
 * Values: ENABLED,DISABLED
 */
public enum class Status(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "ENABLED")
  ENABLED("ENABLED"),
  @Json(name = "DISABLED")
  DISABLED("DISABLED");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
