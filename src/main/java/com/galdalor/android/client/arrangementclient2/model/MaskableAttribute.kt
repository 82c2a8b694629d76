package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.Json

/**
 * An account attribute that the server may send masked and can unmask on request.
 *
 * Values: IBAN,BBAN,Number
 */
public enum class MaskableAttribute(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  @Json(name = "IBAN")
  IBAN("IBAN"),
  @Json(name = "BBAN")
  BBAN("BBAN"),
  @Json(name = "Number")
  Number("Number");

  /**
   * Returns the wire value, so string interpolation yields the JSON form.
   */
  override fun toString(): String = value
}
