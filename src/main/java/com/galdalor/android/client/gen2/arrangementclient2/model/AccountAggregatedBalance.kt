/*
 * Holds an aggregated balance record with six optional fields, read from JSON through Moshi's
 * generated adapter and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order with the same null markers.
 * Strings are written directly. The Int, the list and the map each sit behind an int flag, 0 for
 * null, followed by the value or by a count and then the entries.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.ParcelMapWriter
import com.galdalor.android.identity.StringBuilders
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap
import java.util.Objects
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
class AccountAggregatedBalance(
  @Json(name = "id") val id: String? = null,
  @Json(name = "productKindName") val productKindName: String? = null,
  @Json(name = "balanceType") val balanceType: String? = null,
  @Json(name = "numberOfArrangements") val numberOfArrangements: Int? = null,
  @Json(name = "aggregatedBalances") val aggregatedBalances:
      List<AggregatedBalance>? = null,
  @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Every field is optional, so build() never fails, and any field left unset becomes null.
   */
  class Builder {
    var id: String? = null

    var productKindName: String? = null

    var balanceType: String? = null

    var numberOfArrangements: Int? = null

    var aggregatedBalances: List<AggregatedBalance>? = null

    var additions: Map<String, String>? = null

    fun build() = AccountAggregatedBalance(
        id = id,
        productKindName = productKindName,
        balanceType = balanceType,
        numberOfArrangements = numberOfArrangements,
        aggregatedBalances = aggregatedBalances,
        additions = additions,
      )
  }

  /**
   * Compares all six properties by value, and the list and map use their own equals, so two
   * instances with equal contents compare equal.
   */
  @Suppress("LocalVariableName")
  override fun equals(other: Any?): Boolean {
    if (other !is AccountAggregatedBalance) { return false }
    val other_id = other.id
    val other_productKindName = other.productKindName
    val other_balanceType = other.balanceType
    val other_numberOfArrangements = other.numberOfArrangements
    val other_aggregatedBalances = other.aggregatedBalances
    val other_additions = other.additions
    return id == other_id && productKindName == other_productKindName && balanceType ==
        other_balanceType && numberOfArrangements == other_numberOfArrangements &&
        aggregatedBalances == other_aggregatedBalances && additions == other_additions
  }

  /**
   * Hashes the same six properties that equals compares, so equal objects get equal hashes.
   */
  override fun hashCode(): Int =
      Objects.hash(id, productKindName, balanceType, numberOfArrangements, aggregatedBalances,
      additions)

  override fun toString(): String = StringBuilders.builderOf("AccountAggregatedBalance(,id=", id,
      ",productKindName=", productKindName, ",balanceType=").append(balanceType)
      .append(",numberOfArrangements=").append(numberOfArrangements).append(",aggregatedBalances=")
      .append(aggregatedBalances).append(",additions=").append(additions).append(")")
      .toString()

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(productKindName)
    dest.writeString(balanceType)
    // Copied to a local so it can be smart-cast to Int after the null check. A 0 marks null and a
    // 1 comes before the value, so 5 is written as 1 then 5.
    val __this__numberOfArrangements = numberOfArrangements
    if (__this__numberOfArrangements == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(__this__numberOfArrangements)
    }
    val __this__aggregatedBalances = aggregatedBalances
    if (__this__aggregatedBalances == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The count goes first so the reader knows how many elements to read back, and each element
      // then writes itself with its own writeToParcel.
      dest.writeInt(__this__aggregatedBalances.size)
      for (entry in __this__aggregatedBalances) {
        entry.writeToParcel(dest, flags)
      }
    }
    val __this__additions = additions
    if (__this__additions == null) {
      dest.writeInt(0)
    } else {
      // createFromParcel expects a non-zero flag and then the entry count before the key and value
      // strings. Whatever writeMapIterator writes before this loop must match that layout.
      for (entry in ParcelMapWriter.writeMapIterator(dest, 1, __this__additions)) {
        dest.writeString(entry.key)
        dest.writeString(entry.value)
      }
    }
  }

  override fun describeContents(): Int = 0

  internal class Creator : Parcelable.Creator<AccountAggregatedBalance> {
    override fun newArray(size: Int): Array<AccountAggregatedBalance?> = arrayOfNulls(size = size)

    override fun createFromParcel(source: Parcel): AccountAggregatedBalance {
      val id = source.readString()
      val productKindName = source.readString()
      val balanceType = source.readString()
      // Mirrors the flag written by writeToParcel: 0 gives null, and any other value means an int
      // follows.
      val __this__numberOfArrangements = if (source.readInt() == 0) {
        null
      } else {
        source.readInt()
      }
      val __this__aggregatedBalances = if (source.readInt() == 0) {
        null
      } else {
        val size = source.readInt()
        // The count read back becomes the capacity, and a count of 0 yields an empty list, which
        // is distinct from null.
        val collection = ArrayList<AggregatedBalance>(size)
        var i = 0
        // Each call reads one element into the list and returns the next index.
        while (i != size) {
          // Each element is read by AggregatedBalance's own creator, matching the
          // entry.writeToParcel calls in writeToParcel.
          collection.add(parcelableCreator<AggregatedBalance>().createFromParcel(source))
          i++
        }
        collection
      }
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
      return com.galdalor.android.client.gen2.arrangementclient2.model.AccountAggregatedBalance(id,
          productKindName, balanceType, __this__numberOfArrangements, __this__aggregatedBalances,
          __this__additions)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountAggregatedBalance> = Creator()
  }
}
