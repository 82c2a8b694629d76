/*
 * Immutable model holding six optional fields of a balance summary, read and written by a
 * Moshi-generated adapter and passable between Android components as a Parcelable. Every
 * constructor parameter defaults to null, so any subset may be supplied. equals, hashCode and
 * toString are written by hand over all six properties. The nested Builder offers a chainable way
 * to set the same fields before calling build.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class AccountAggregatedBalance(
  /* Unique identifier. */
  @Json(name = "id")
  public val id: kotlin.String? = null,
  /* Product Kind Name. */
  @Json(name = "productKindName")
  public val productKindName: kotlin.String? = null,
  /* Type of the balance. */
  @Json(name = "balanceType")
  public val balanceType: kotlin.String? = null,
  /* Number of User Arrangements. */
  @Json(name = "numberOfArrangements")
  public val numberOfArrangements: kotlin.Int? = null,
  @Json(name = "aggregatedBalances")
  public val aggregatedBalances: kotlin.collections.List<AggregatedBalance>? = null,
  @Json(name = "additions")
  public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {
  /**
   * Compares field by field; other types and null give false. The list and the map compare by
   * content, so instances built from equal data are equal even when they hold different collection
   * objects.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is AccountAggregatedBalance) return false
    return id == other.id && productKindName == other.productKindName &&
        balanceType == other.balanceType && numberOfArrangements == other.numberOfArrangements &&
        aggregatedBalances == other.aggregatedBalances && additions == other.additions
  }

  /**
   * Hashes the same six fields that equals compares, so equal instances always get equal hashes;
   * Objects.hash accepts the null fields.
   */
  override fun hashCode(): Int = Objects.hash(id, productKindName, balanceType, numberOfArrangements,
      aggregatedBalances, additions)

  override fun toString(): String = "AccountAggregatedBalance(,id=$id,productKindName=$productKindName" +
      ",balanceType=$balanceType,numberOfArrangements=$numberOfArrangements" +
      ",aggregatedBalances=$aggregatedBalances,additions=$additions)"

  /**
   * Mutable builder whose setters return the same Builder, so calls can be chained; any field left
   * unset stays null. Reassigning a builder field after build leaves an already built instance
   * unchanged.
   */
  public class Builder {
            /* Unique identifier. */
      public var id: kotlin.String? = null
            /* Product Kind Name. */
      public var productKindName: kotlin.String? = null
            /* Type of the balance. */
      public var balanceType: kotlin.String? = null
            /* Number of User Arrangements. */
      public var numberOfArrangements: kotlin.Int? = null
      public var aggregatedBalances: kotlin.collections.List<AggregatedBalance>? = null
      public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

      public fun id(id: kotlin.String?): Builder = apply {
            this.id = id
        }
      public fun productKindName(productKindName: kotlin.String?): Builder = apply {
            this.productKindName = productKindName
        }
      public fun balanceType(balanceType: kotlin.String?): Builder = apply {
            this.balanceType = balanceType
        }
      public fun numberOfArrangements(numberOfArrangements: kotlin.Int?): Builder = apply {
            this.numberOfArrangements = numberOfArrangements
        }
      public fun aggregatedBalances(aggregatedBalances: kotlin.collections.List<AggregatedBalance>?): Builder = apply {
            this.aggregatedBalances = aggregatedBalances
        }
      public fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder = apply {
            this.additions = additions
        }

      /**
       * Cannot fail on missing values, since every field of the model may be null.
       */
      public fun build(): AccountAggregatedBalance = AccountAggregatedBalance(
        id = id,
        productKindName = productKindName,
        balanceType = balanceType,
        numberOfArrangements = numberOfArrangements,
        aggregatedBalances = aggregatedBalances,
        additions = additions,
      )
    }
}
