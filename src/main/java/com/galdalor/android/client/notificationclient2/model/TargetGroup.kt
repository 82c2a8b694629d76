package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.Json

/**
 * Who a notification is sent to.
 *
 * Values: GLOBAL,CUSTOMER,USER
 */
public enum class TargetGroup(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "GLOBAL")
  GLOBAL("GLOBAL"),
  @Json(name = "CUSTOMER")
  CUSTOMER("CUSTOMER"),
  @Json(name = "USER")
  USER("USER");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
