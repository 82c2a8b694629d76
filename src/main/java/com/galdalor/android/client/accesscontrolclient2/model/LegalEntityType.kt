package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.Json

/**
 * Kind of legal entity.
 *
 * Values: BANK,CUSTOMER
 */
public enum class LegalEntityType(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "BANK")
  BANK("BANK"),
  @Json(name = "CUSTOMER")
  CUSTOMER("CUSTOMER");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
