package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.Json

/**
 * Values: LOCKED,UNLOCKED
 */
public enum class LockStatus(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "LOCKED")
  LOCKED("LOCKED"),
  @Json(name = "UNLOCKED")
  UNLOCKED("UNLOCKED");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
