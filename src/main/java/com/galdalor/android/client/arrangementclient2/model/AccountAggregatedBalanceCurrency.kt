/*
 * Model for a balance within one currency, holding the arrangement count, the amount and the
 * currency code as required fields and additions as an optional one. It is read and written by a
 * Moshi-generated adapter and can be parceled on Android. The amount is kept as a String, so its
 * decimal text is stored exactly as received.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class AccountAggregatedBalanceCurrency(
  /* Number of User Arrangements of the same Currency. */
  @Json(name = "numberOfArrangements")
  public val numberOfArrangements: kotlin.Int,
  /* Amount of the balance. */
  @Json(name = "amount")
  public val amount: kotlin.String,
  /* Balance currency. */
  @Json(name = "currencyCode")
  public val currencyCode: kotlin.String,
  @Json(name = "additions")
  public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {
  /**
   * Value equality over all four fields; amount compares as text, so "1.0" and "1.00" are not
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is AccountAggregatedBalanceCurrency) return false
    return numberOfArrangements == other.numberOfArrangements && amount == other.amount &&
        currencyCode == other.currencyCode && additions == other.additions
  }

  override fun hashCode(): Int = Objects.hash(numberOfArrangements, amount, currencyCode, additions)

  override fun toString(): String = "AccountAggregatedBalanceCurrency(,numberOfArrangements=$numberOfArrangements" +
      ",amount=$amount,currencyCode=$currencyCode,additions=$additions)"

  /**
   * Holds the three required fields as nullable, so they can be set in any order before build.
   */
  public class Builder {
            /* Number of User Arrangements of the same Currency. */
      public var numberOfArrangements: kotlin.Int? = null
            /* Amount of the balance. */
      public var amount: kotlin.String? = null
            /* Balance currency. */
      public var currencyCode: kotlin.String? = null
      public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

      /**
       * The setters take non-null values, so once set, a required field can be cleared back to
       * null only by assigning the public var directly.
       */
      public fun numberOfArrangements(numberOfArrangements: kotlin.Int): Builder = apply {
            this.numberOfArrangements = numberOfArrangements
        }
      public fun amount(amount: kotlin.String): Builder = apply {
            this.amount = amount
        }
      public fun currencyCode(currencyCode: kotlin.String): Builder = apply {
            this.currencyCode = currencyCode
        }
      public fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder = apply {
            this.additions = additions
        }

      /**
       * The !! checks make build throw if numberOfArrangements, amount or currencyCode is still
       * null; additions may stay null.
       */
      public fun build(): AccountAggregatedBalanceCurrency = AccountAggregatedBalanceCurrency(
        numberOfArrangements = numberOfArrangements!!,
        amount = amount!!,
        currencyCode = currencyCode!!,
        additions = additions,
      )
    }
}
