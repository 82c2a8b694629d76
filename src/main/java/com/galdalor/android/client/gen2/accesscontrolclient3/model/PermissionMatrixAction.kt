package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.Json

/**
 * Change made to one permission of a function group.
 *
 * Values: ADD,REMOVE
 */
public enum class PermissionMatrixAction(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "ADD")
  ADD("ADD"),
  @Json(name = "REMOVE")
  REMOVE("REMOVE");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
