/*
 * Holds an aggregated balance as a number of arrangements, an amount string, a currency code and
 * an optional map of additions. Moshi's generated adapter reads and writes it using the names in
 * the Json annotations, and Parcelize lets it be passed as a Parcelable. equals, hashCode and
 * toString each use all four fields. The nested Builder collects the fields one by one in nullable
 * vars, and buildAggregatedBalance runs a configuration block on a new Builder before building.
 */
package com.galdalor.android.client.arrangementclient2.model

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
  public val additions: Map<String, String>? = null
) : Parcelable {
  /**
   * Two balances are equal only if all four fields match; additions maps compare by their entries,
   * and two null maps are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other is AggregatedBalance) {
      return numberOfArrangements == other.numberOfArrangements &&
          amount == other.amount &&
          currencyCode == other.currencyCode &&
          additions == other.additions
    } else {
      return false
    }
  }

  /**
   * Hashes the same four fields that equals compares, so equal balances get equal hash codes.
   */
  override fun hashCode(): Int {
    return Objects.hash(
      numberOfArrangements,
      amount,
      currencyCode,
      additions
    )
  }

  override fun toString(): String {
    return StringBuilder()
      .append("AggregatedBalance")
      .append("(numberOfArrangements=")
      .append(numberOfArrangements)
      .append(",amount=")
      .append(amount)
      .append(",currencyCode=")
      .append(currencyCode)
      .append(",additions=")
      .append(additions)
      .append(')')
      .toString()
  }

  /**
   * Builder class for [AggregatedBalance] objects.
   */
  public class Builder {
    /**
     * Nullable so that a field never set stays null until build() checks it.
     */
    public var numberOfArrangements: Int? = null

    public var amount: String? = null

    public var currencyCode: String? = null

    public var additions: Map<String, String>? = null

    /**
     * Each setter returns the same Builder so that calls can be chained.
     */
    public fun additions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

    public fun amount(amount: String): Builder = apply { this.amount = amount }

    public fun currencyCode(currencyCode: String): Builder = apply { this.currencyCode = currencyCode }

    public fun numberOfArrangements(numberOfArrangements: Int): Builder =
      apply { this.numberOfArrangements = numberOfArrangements }

    /**
     * Constructs a new [AggregatedBalance] instance.
     */
    public fun build(): AggregatedBalance {
      // Throws NullPointerException if numberOfArrangements, amount or currencyCode was never set;
      // additions may stay null.
      return AggregatedBalance(
        numberOfArrangements = numberOfArrangements!!,
        amount = amount!!,
        currencyCode = currencyCode!!,
        additions = additions
      )
    }
  }
}

/**
 * For example, buildAggregatedBalance { numberOfArrangements(2); amount("10.00");
 * currencyCode("EUR") } yields a balance whose additions are null.
 */
public fun buildAggregatedBalance(initializer: AggregatedBalance.Builder.() -> Unit): AggregatedBalance =
  AggregatedBalance.Builder().apply(initializer).build()
