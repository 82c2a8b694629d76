package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * SummaryAggregatedBalance holds the fields currency, value and additions.
 * It is Parcelable, has a generated Moshi JSON adapter and a Builder DSL.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class SummaryAggregatedBalance internal constructor(
    @Json(name = "currency")
    public val currency: String? = null,

    @Json(name = "value")
    public val `value`: String? = null,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null

) : Parcelable {
  /**
   * Equality is by value over all three fields, so two instances decoded from the same JSON
   * compare equal. additions is compared with map equality.
   */
  override fun equals(other: Any?): Boolean = other is SummaryAggregatedBalance &&
      currency == other.currency && value == other.value && additions == other.additions

  /**
   * Hashes the same fields that equals compares, so equal instances hash alike. Null fields are
   * allowed.
   */
  override fun hashCode(): Int = Objects.hash(currency, value, additions)

  override fun toString(): String =
      "SummaryAggregatedBalance(currency=$currency,value=$value,additions=$additions)"

  /** Builder DSL class for the [SummaryAggregatedBalance] model. **/
  public class Builder() {
    public var currency: String? = null
    public var value: String? = null
    public var additions: Map<String, String>? = null

    /**
     * Each setter returns this Builder so calls chain. Every field is optional, so build never
     * throws.
     */
    public fun currency(currency: String?) = apply { this.currency = currency }
    public fun value(value: String?) = apply { this.value = value }
    public fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

    /** Builds a new [SummaryAggregatedBalance] with those fields that you specified. **/
    public fun build(): SummaryAggregatedBalance = SummaryAggregatedBalance(
        currency = currency,
        value = value,
        additions = additions,
    )
  }
}
