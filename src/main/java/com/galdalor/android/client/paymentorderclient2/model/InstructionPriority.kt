/*
 * Lists the two allowed priorities, each serialized by Moshi as its own name, and toString returns
 * that same text.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Json

/**
 * Instruction priority. Valid values: NORM, HIGH
 */
public enum class InstructionPriority(
  public val `value`: String
) {
  @Json(name = "NORM")
  NORM("NORM"),
  @Json(name = "HIGH")
  HIGH("HIGH");

  override fun toString(): String = `value`
}
