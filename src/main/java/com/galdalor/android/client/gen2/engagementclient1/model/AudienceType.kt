package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.Json

/**
 * How the audience of an engagement is chosen.
 *
 * Values: ALL,SEGMENT
 */
public enum class AudienceType(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "ALL")
  ALL("ALL"),
  @Json(name = "SEGMENT")
  SEGMENT("SEGMENT");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
