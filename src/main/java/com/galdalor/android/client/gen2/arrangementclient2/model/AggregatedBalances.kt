/*
 * Immutable, Parcelable model of a group of aggregated balances. It holds an id, a product kind
 * name, a balance type, an arrangement count, a list of AggregatedBalance entries and an additions
 * map. Every property is optional and defaults to null, so any subset of JSON keys yields a valid
 * instance. Equality, hashing and toString cover all six properties, and Builder assembles an
 * instance field by field.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * The list of AggregatedBalance can be parcelled because each element is itself Parcelable.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class AggregatedBalances(
  /**
   * ID of aggregated balance
   */
  @Json(name = "id")
  public val id: String? = null,
  /**
   * Name of the product kind
   */
  @Json(name = "productKindName")
  public val productKindName: String? = null,
  @Json(name = "balanceType")
  public val balanceType: String? = null,
  @Json(name = "numberOfArrangements")
  public val numberOfArrangements: Int? = null,
  @Json(name = "aggregatedBalances")
  public val aggregatedBalances: List<AggregatedBalance>? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * The nested list is compared in order, element by element, using AggregatedBalance.equals.
   */
  public override fun equals(other: Any?): Boolean = other is AggregatedBalances &&
      id == other.id &&
      productKindName == other.productKindName &&
      balanceType == other.balanceType &&
      numberOfArrangements == other.numberOfArrangements &&
      aggregatedBalances == other.aggregatedBalances &&
      additions == other.additions

  /**
   * This hashes the same six properties that equals compares, so equal instances share a hash
   * code.
   */
  public override fun hashCode(): Int =
      Objects.hash(id, productKindName, balanceType, numberOfArrangements, aggregatedBalances, additions)

  public override fun toString(): String =
      "AggregatedBalances(id=$id,productKindName=$productKindName,balanceType=$balanceType,numberOfArrangements=$numberOfArrangements,aggregatedBalances=$aggregatedBalances,additions=$additions)"

  public class Builder {
    /**
     * ID of aggregated balance
     */
    public var id: String? = null

    /**
     * Name of the product kind
     */
    public var productKindName: String? = null

    public var balanceType: String? = null

    public var numberOfArrangements: Int? = null

    public var aggregatedBalances: List<AggregatedBalance>? = null

    public var additions: Map<String, String>? = null

    /**
     * This never throws; any property left unset stays null.
     */
    public fun build(): AggregatedBalances = AggregatedBalances(
        id,
        productKindName,
        balanceType,
        numberOfArrangements,
        aggregatedBalances,
        additions,
    )
  }
}
