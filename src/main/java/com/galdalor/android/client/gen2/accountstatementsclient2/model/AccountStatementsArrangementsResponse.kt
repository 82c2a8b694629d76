package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * The server response with success
 *
 * @property arrangements The list of all accounts that statements are created
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class AccountStatementsArrangementsResponse(
    /**
     * The list of all accounts that statements are created
     */
    @Json(name = "arrangements")
    public

    val arrangements: kotlin.collections.List<ProductSummaryItem>? = null,
) : Parcelable {
  /**
   * Equality compares only arrangements, and hashCode hashes the same field, so the two stay
   * consistent.
   */
  public override fun equals(other: Any?): Boolean =
      other is AccountStatementsArrangementsResponse && arrangements == other.arrangements

  public override fun hashCode(): Int = Objects.hash(arrangements)

  public override fun toString(): String =
      "AccountStatementsArrangementsResponse(arrangements=" + arrangements + ")"

  public class Builder {
    public var arrangements: kotlin.collections.List<ProductSummaryItem>? = null
    /**
     * If nothing is set, this builds a response whose arrangements is null.
     */
    public fun build() = AccountStatementsArrangementsResponse(arrangements = arrangements)
  }
}
