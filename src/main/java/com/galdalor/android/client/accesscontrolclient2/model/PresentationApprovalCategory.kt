package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.Json

/**
 * Which kind of item a pending access-control change concerns (one per approval details item).
 *
 * Values: DATA_GROUPS,FUNCTION_GROUPS,PERMISSIONS,SERVICE_AGREEMENTS
 */
public enum class PresentationApprovalCategory(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "DATA_GROUPS")
  DATA_GROUPS("DATA_GROUPS"),
  @Json(name = "FUNCTION_GROUPS")
  FUNCTION_GROUPS("FUNCTION_GROUPS"),
  @Json(name = "PERMISSIONS")
  PERMISSIONS("PERMISSIONS"),
  @Json(name = "SERVICE_AGREEMENTS")
  SERVICE_AGREEMENTS("SERVICE_AGREEMENTS");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
