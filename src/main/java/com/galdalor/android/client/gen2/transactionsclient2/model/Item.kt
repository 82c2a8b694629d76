/*
 * Immutable, parcelable value holding a category, a Currency total, two BigDecimal figures and
 * optional string additions. Annotations bind each property to its JSON name, and a mutable
 * Builder allows step-by-step construction.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class Item(
  @Json(name = "category")
  public val category: String,
  @Json(name = "totalAmount")
  public val totalAmount: Currency,
  @Json(name = "trend")
  public val trend: BigDecimal,
  @Json(name = "portion")
  public val portion: BigDecimal,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  public class Builder {
    public var category: String? = null

    public var totalAmount: Currency? = null

    public var trend: BigDecimal? = null

    public var portion: BigDecimal? = null

    public var additions: Map<String, String>? = null

    /**
     * Throws NullPointerException if any of the four required properties was left null; additions
     * may stay null.
     */
    public fun build(): Item = Item(
      category = category!!,
      totalAmount = totalAmount!!,
      trend = trend!!,
      portion = portion!!,
      additions = this.additions,
    )
  }

  /**
   * Value equality over all five properties. BigDecimal equality counts scale, so a trend of 1.0
   * differs from 1.00, and hashCode uses the same fields.
   */
  override fun equals(other: Any?): Boolean = other is Item && category == other.category &&
      totalAmount == other.totalAmount && trend == other.trend && portion == other.portion &&
      additions == other.additions

  override fun hashCode(): Int = Objects.hash(category, totalAmount, trend, portion, additions)

  override fun toString(): String =
      "Item(category=$category,totalAmount=$totalAmount,trend=$trend,portion=$portion,additions=$additions)"
}
