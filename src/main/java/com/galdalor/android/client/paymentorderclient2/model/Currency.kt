/*
 * Immutable money value with required amount and currencyCode strings, both kept as text, plus an
 * optional additions map. Moshi's generated adapter handles JSON, and Parcelize supplies the
 * Parcelable implementation. Its Builder holds every field as nullable until build.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class Currency(
  @Json(name = "amount")
  public val amount: String,
  @Json(name = "currencyCode")
  public val currencyCode: String,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Compares all three properties, matching the three values hashed below.
   */
  public override fun equals(other: Any?): Boolean {
    if (other is Currency) {
      return amount == other.amount &&
          currencyCode == other.currencyCode &&
          additions == other.additions
    }
    return false
  }

  public override fun hashCode(): Int = Objects.hash(amount, currencyCode, additions)
  /**
   * Lists all three properties in declaration order.
   */
  public override fun toString(): String = buildString {
      append("Currency(").append("amount=").append(amount).append(",").append("currencyCode=")
      append(currencyCode).append(",").append("additions=").append(additions).append(')') }
  public class Builder {
    public var amount: String? = null

    public var currencyCode: String? = null

    public var additions: Map<String, String>? = null

    public fun amount(amount: String) : Builder = apply { this.amount = amount }

    public fun currencyCode(currencyCode: String) : Builder = apply {
        this.currencyCode = currencyCode }

    public fun additions(additions: Map<String, String>?) : Builder = apply { this.additions = additions }

    /**
     * Throws NullPointerException if amount or currencyCode was never set; an unset additions
     * stays null.
     */
    public fun build(): Currency {
      return Currency(
        amount = amount!!,
        currencyCode = currencyCode!!,
        additions = additions
      )
    }
  }
}
