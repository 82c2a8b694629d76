package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.Json

/**
 * How the banner's target URL is opened.
 * Values: EXTERNAL,EMBEDDED
 */
public enum class TargetUrlDisplayModeResource(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "EXTERNAL")
  EXTERNAL("EXTERNAL"),
  @Json(name = "EMBEDDED")
  EMBEDDED("EMBEDDED");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
