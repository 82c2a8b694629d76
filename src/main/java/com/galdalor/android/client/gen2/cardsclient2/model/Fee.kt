/*
 * Represents a fee as a required Currency amount plus an optional map of extra string details. It
 * is parcelable and compared by value over both fields. Its Builder holds nullable copies of both
 * fields, and build throws a NullPointerException when amount is unset.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class Fee(
  @Json(name = "amount")
  public val amount: Currency,
  /**
   * Additional information about the fee.
   */
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  override fun equals(other: Any?): Boolean = other is Fee &&
      amount == other.amount && additions == other.additions

  override fun hashCode(): Int = Objects.hash(amount, additions)

  override fun toString(): String = "Fee(amount=$amount,additions=$additions)"

  public class Builder {
    public var amount: Currency? = null

    /**
     * Additional information about the fee.
     */
    public var additions: Map<String, String>? = null

    /**
     * additions may stay null, which matches the constructor default.
     */
    public fun build(): Fee = Fee(
      amount = amount!!,
      additions = additions
    )
  }
}
