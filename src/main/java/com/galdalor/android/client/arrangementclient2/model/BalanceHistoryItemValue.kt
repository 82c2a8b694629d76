/*
 * Holds an optional currency and balance, both kept as strings. It has value equality and
 * Parcelable support generated by kotlinx.parcelize, plus a mutable Builder whose setters return
 * the builder for chaining.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class BalanceHistoryItemValue(
    @Json(name = "currency")
    val currency: kotlin.String? = null,
    @Json(name = "balance")
    val balance: kotlin.String? = null,
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (other is BalanceHistoryItemValue) {
      if (currency == other.currency && balance == other.balance) {
        return true
      }
    }
    return false
  }

  /**
   * Hashes the same two fields that equals compares, so equal values share a hash code.
   */
  override fun hashCode(): Int = Objects.hash(currency, balance)

  override fun toString(): String = "BalanceHistoryItemValue(currency=$currency,balance=$balance)"

  class Builder() {
    var currency: kotlin.String? = null
    var balance: kotlin.String? = null

    fun withCurrency(currency: kotlin.String?) = apply { this.currency = currency }

    fun withBalance(balance: kotlin.String?) = apply { this.balance = balance }

    /**
     * Any field left unset in the builder is built as null.
     */
    fun build() = BalanceHistoryItemValue(currency = currency, balance = balance)
  }
}
