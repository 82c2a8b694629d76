/*
 * Immutable, Parcelable model of a balance aggregated over some number of arrangements, with Moshi
 * mapping each property to the same-named JSON key. Only additions is optional and defaults to
 * null. Equality, hashing and toString cover all four properties, and Builder offers a mutable way
 * to assemble one.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class AggregatedBalance(
  @Json(name = "numberOfArrangements")
  public val numberOfArrangements: Int,
  @Json(name = "amount")
  public val amount: String,
  @Json(name = "currencyCode")
  public val currencyCode: String,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Equality is by value, including the additions map's contents.
   */
  public override fun equals(other: Any?): Boolean = other is AggregatedBalance &&
      numberOfArrangements == other.numberOfArrangements &&
      amount == other.amount &&
      currencyCode == other.currencyCode &&
      additions == other.additions

  public override fun hashCode(): Int = Objects.hash(numberOfArrangements, amount, currencyCode, additions)

  public override fun toString(): String =
      "AggregatedBalance(numberOfArrangements=$numberOfArrangements,amount=$amount,currencyCode=$currencyCode,additions=$additions)"

  public class Builder {
    public var numberOfArrangements: Int? = null

    public var amount: String? = null

    public var currencyCode: String? = null

    public var additions: Map<String, String>? = null

    /**
     * Any of numberOfArrangements, amount or currencyCode left null throws NullPointerException
     * here; additions may stay null.
     */
    public fun build(): AggregatedBalance = AggregatedBalance(
        numberOfArrangements!!,
        amount!!,
        currencyCode!!,
        additions,
    )
  }
}
