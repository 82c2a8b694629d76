package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class SummaryAggregatedBalance(
  @Json(name = "currency")
  public val currency: String? = null,
  @Json(name = "value")
  public val `value`: String? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  public override fun equals(other: Any?): Boolean = other is SummaryAggregatedBalance &&
      currency == other.currency && `value` == other.`value` && additions == other.additions

  public override fun hashCode(): Int = Objects.hash(currency, `value`, additions)

  public override fun toString(): String =
      "SummaryAggregatedBalance(currency=$currency,value=$`value`,additions=$additions)"

  public class Builder {
    public var currency: String? = null

    public var `value`: String? = null

    public var additions: Map<String, String>? = null

    public fun build(): SummaryAggregatedBalance = SummaryAggregatedBalance(
          currency = currency,
      `value` = `value`,
      additions = additions,
    )
  }
}
