/*
 * Holds a per-currency balance with three required fields and an optional map, mapped to JSON by
 * Moshi and carried across Android components as a Parcelable. writeToParcel and Creator share one
 * parcel layout: the count as a plain int, then the two strings, then the additions map behind a
 * flag that is 0 for null.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.ParcelMapWriter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap
import java.util.Objects

@JsonClass(generateAdapter = true)
class AccountAggregatedBalanceCurrency(
  @Json(name = "numberOfArrangements") val numberOfArrangements: Int,
  @Json(name = "amount") val amount: String,
  @Json(name = "currencyCode") val currencyCode: String,
  @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Builder fields are nullable so they can start unset, but build() requires the first three.
   * Leaving any of them null makes the !! in build() throw a NullPointerException.
   */
  class Builder {
    var numberOfArrangements: Int? = null

    var amount: String? = null

    var currencyCode: String? = null

    var additions: Map<String, String>? = null

    fun build() = AccountAggregatedBalanceCurrency(
        numberOfArrangements = numberOfArrangements!!,
        amount = amount!!,
        currencyCode = currencyCode!!,
        additions = additions,
      )
  }

  @Suppress("LocalVariableName")
  override fun equals(other: Any?): Boolean {
    if (other !is AccountAggregatedBalanceCurrency) { return false }
    val other_numberOfArrangements = other.numberOfArrangements
    val other_amount = other.amount
    val other_currencyCode = other.currencyCode
    val other_additions = other.additions
    return numberOfArrangements == other_numberOfArrangements && amount == other_amount &&
        currencyCode == other_currencyCode && additions == other_additions
  }

  /**
   * Hashes the same four properties that equals compares.
   */
  override fun hashCode(): Int = Objects.hash(numberOfArrangements, amount, currencyCode,
      additions)

  override fun toString(): String = "AccountAggregatedBalanceCurrency(,numberOfArrangements=" +
      "$numberOfArrangements,amount=$amount,currencyCode=$currencyCode,additions=$additions)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // This Int is non-null, so no null flag is written for it, unlike the optional map below.
    dest.writeInt(numberOfArrangements)
    dest.writeString(amount)
    dest.writeString(currencyCode)
    val __this__additions = additions
    if (__this__additions == null) {
      dest.writeInt(0)
    } else {
      for (entry in ParcelMapWriter.writeMapIterator(dest, 1, __this__additions)) {
        dest.writeString(entry.key)
        dest.writeString(entry.value)
      }
    }
  }

  override fun describeContents(): Int = 0

  internal class Creator : Parcelable.Creator<AccountAggregatedBalanceCurrency> {
    override fun newArray(size: Int): Array<AccountAggregatedBalanceCurrency?> =
        arrayOfNulls(size = size)

    override fun createFromParcel(source: Parcel): AccountAggregatedBalanceCurrency {
      // Read in the exact order written: count, amount, currencyCode, then the map flag.
      val numberOfArrangements = source.readInt()
      val amount = source.readString()
      val currencyCode = source.readString()
      val __this__additions = if (source.readInt() == 0) {
        null
      } else {
        val size = source.readInt()
        val collection = LinkedHashMap<String, String>(size)
        var i = 0
        // Each call stores the given key with the next string as value and returns the next index.
        while (i != size) {
          i = HashCombiner.readStringEntry(source, collection, source.readString(), i, 1)
        }
        collection
      }
      // amount and currencyCode were written from non-null properties, so the !! fails only on a
      // parcel not produced by writeToParcel.
      return com.galdalor.android.client.gen2.arrangementclient2.model.AccountAggregatedBalanceCurrency(
          numberOfArrangements, amount!!, currencyCode!!, __this__additions)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountAggregatedBalanceCurrency> = Creator()
  }
}
