package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.Json

/**
 * Kind of channel an engagement is delivered through (one per *Channel model).
 *
 * Values: BANNER,MESSAGE_CENTER
 */
public enum class EngagementChannelType(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "BANNER")
  BANNER("BANNER"),
  @Json(name = "MESSAGE_CENTER")
  MESSAGE_CENTER("MESSAGE_CENTER");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
