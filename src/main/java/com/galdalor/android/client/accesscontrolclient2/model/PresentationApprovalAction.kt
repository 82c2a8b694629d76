package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.Json

/**
 * What a pending access-control change does to its item.
 *
 * Values: CREATE,EDIT,DELETE
 */
public enum class PresentationApprovalAction(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "CREATE")
  CREATE("CREATE"),
  @Json(name = "EDIT")
  EDIT("EDIT"),
  @Json(name = "DELETE")
  DELETE("DELETE");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
