package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.Json

/**
 * State of an approval.
 *
 * Values: PENDING,APPROVED,REJECTED,CANCELLED
 */
public enum class ApprovalStatus(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "PENDING")
  PENDING("PENDING"),
  @Json(name = "APPROVED")
  APPROVED("APPROVED"),
  @Json(name = "REJECTED")
  REJECTED("REJECTED"),
  @Json(name = "CANCELLED")
  CANCELLED("CANCELLED");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
