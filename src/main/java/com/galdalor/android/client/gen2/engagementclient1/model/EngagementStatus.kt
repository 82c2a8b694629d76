package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.Json

/**
 * Life-cycle state of an engagement.
 *
 * Values: DRAFT,ACTIVE,INACTIVE
 */
public enum class EngagementStatus(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "DRAFT")
  DRAFT("DRAFT"),
  @Json(name = "ACTIVE")
  ACTIVE("ACTIVE"),
  @Json(name = "INACTIVE")
  INACTIVE("INACTIVE");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
