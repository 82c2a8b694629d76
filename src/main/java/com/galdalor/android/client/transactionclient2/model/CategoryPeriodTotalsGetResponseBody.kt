/*
 * Holds an optional total, interval duration, list of periods and string-to-string map as an
 * immutable, parcelable value, each field defaulting to null, which Moshi maps through its
 * generated adapter. Equality, hashing and text form cover every field, and the nested Builder
 * collects the same fields in any order before build creates the object.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class CategoryPeriodTotalsGetResponseBody(
    @Json(name = "total") public val total: Currency? = null,
    @Json(name = "intervalDuration") public val intervalDuration: Duration? = null,
    @Json(name = "periods") public val periods: List<Period>? = null,
    @Json(name = "additions") public val additions: Map<String, String>? = null
) : Parcelable {

  override fun toString(): String =
      "CategoryPeriodTotalsGetResponseBody(total=$total,intervalDuration=$intervalDuration," +
          "periods=$periods,additions=$additions)"

  override fun equals(other: Any?): Boolean =
      other is CategoryPeriodTotalsGetResponseBody &&
          total == other.total &&
          intervalDuration == other.intervalDuration &&
          periods == other.periods &&
          additions == other.additions

  /**
   * Hashes the same four fields that equals compares, so equal objects share a hash.
   */
  override fun hashCode(): Int = Objects.hash(total, intervalDuration, periods, additions)

  public class Builder {
    public var total: Currency? = null
    public var intervalDuration: Duration? = null
    public var periods: List<Period>? = null
    public var additions: Map<String, String>? = null

    // Each setter stores its value, null included, and returns this so calls chain.
    public fun additions(additions: Map<String, String>?): Builder {
      this.additions = additions
      return this
    }

    public fun intervalDuration(intervalDuration: Duration?): Builder {
      this.intervalDuration = intervalDuration
      return this
    }

    public fun periods(periods: List<Period>?): Builder {
      this.periods = periods
      return this
    }

    public fun total(total: Currency?): Builder {
      this.total = total
      return this
    }

    // Never fails: any field left unset is passed as null, matching the constructor defaults.
    public fun build(): CategoryPeriodTotalsGetResponseBody = CategoryPeriodTotalsGetResponseBody(
        total = total,
        intervalDuration = intervalDuration,
        periods = periods,
        additions =
        additions
    )
  }
}
