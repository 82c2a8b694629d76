package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.Json

/**
 * Message level of a notification (same levels as the notifications dto Level).
 *
 * Values: ALERT,WARNING,SUCCESS,INFO
 */
public enum class SeverityLevel(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "ALERT")
  ALERT("ALERT"),
  @Json(name = "WARNING")
  WARNING("WARNING"),
  @Json(name = "SUCCESS")
  SUCCESS("SUCCESS"),
  @Json(name = "INFO")
  INFO("INFO");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
