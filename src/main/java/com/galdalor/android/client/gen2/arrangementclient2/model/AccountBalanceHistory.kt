/*
 * Model for a list of per-arrangement balance histories plus optional string additions. It is read
 * and written as JSON through a Moshi-generated adapter and passed between Android components as a
 * Parcelable. The Builder allows assignment in any order, but build throws if items was never set.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class AccountBalanceHistory(
  @Json(name = "items")
  public val items: List<AccountBalanceHistoryForArrangement>,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Type-safe builder for [AccountBalanceHistory]
   */
  public class Builder {
    /**
     * See [AccountBalanceHistory.items]
     */
    public var items: List<AccountBalanceHistoryForArrangement>? = null

    /**
     * See [AccountBalanceHistory.additions]
     */
    public var additions: Map<String, String>? = null

    /**
     * @throws NullPointerException if a required property is null when [build] is called
     * @return the configured [AccountBalanceHistory]
     */
    public fun build(): AccountBalanceHistory = AccountBalanceHistory(
      items = items!!,
      additions = additions
    )
  }

  /**
   * Compares values rather than references, so two instances with equal lists and maps are equal,
   * and hashCode matches that.
   */
  override fun equals(other: Any?): Boolean = other is AccountBalanceHistory &&
    items == other.items &&
    additions == other.additions

  override fun hashCode(): Int = Objects.hash(items, additions)

  override fun toString(): String = buildString(92) {
    append("AccountBalanceHistory(")
    append("items=").append(items).append(",")
    append("additions=").append(additions).append(")")
  }
}
