/*
 * Holds one card limit, with a required id, amount and maxAmount, optional channel, frequency and
 * minAmount, and optional string additions, and writes it to an Android Parcel. Builder collects
 * the fields in any order and checks the required ones in build. Reading back goes through the
 * CardLimitCreator exposed as CREATOR, which has to consume the fields in the same order that
 * writeToParcel emits them.
 */
package com.galdalor.android.retail.journey.cardsmanagement.dtos

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.identity.CardLimitCreator
import java.math.BigDecimal

data class CardLimit(
    val id: String,
    /**
     * The amount of the limit.
     */
    val amount: BigDecimal,
    /**
     * The maximum amount of the limit.
     */
    val maxAmount: BigDecimal,
    val channel: String?,
    /**
     * The frequency of the limit.
     */
    val frequency: String?,
    /**
     * The minimum amount of the limit.
     */
    val minAmount: BigDecimal?,
    val additions: Map<String, String>?,
) : Parcelable {
    class Builder(
        var id: String? = null,
        var amount: BigDecimal? = null,
        var maxAmount: BigDecimal? = null,
        var channel: String? = null,
        var frequency: String? = null,
        var minAmount: BigDecimal? = null,
        var additions: Map<String, String>? = null,
    ) {
        /**
         * requireNotNull throws IllegalArgumentException if id, amount or maxAmount is still null,
         * while the optional fields pass through as they are.
         */
        fun build(): CardLimit {
            return CardLimit(
                id = requireNotNull(id),
                amount = requireNotNull(amount),
                maxAmount = requireNotNull(maxAmount),
                channel = channel,
                frequency = frequency,
                minAmount = minAmount,
                additions = additions,
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel layout: id, amount, maxAmount, channel, frequency, minAmount,
     * then the additions block, so any reordering needs a matching change in the reader.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeSerializable(amount)
        out.writeSerializable(maxAmount)
        out.writeString(channel)
        out.writeString(frequency)
        out.writeSerializable(minAmount)

        // Copying to a local lets the smart cast to non-null apply inside the else branch.
        val additions = this.additions
        // A null map is written as a single 0, which keeps it distinct from an empty map, written
        // as 1 then 0.
        if (additions == null) out.writeInt(0) else {
            // Presence marker and entry count precede the entries
            out.writeInt(1)
            out.writeInt(additions.size)
            // Each entry adds its key and then its value, so the map {"a" to "b"} is written as 1,
            // 1, "a", "b".
            for (entry in additions.entries) {
                out.writeString(entry.key)
                out.writeString(entry.value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardLimit> = CardLimitCreator()

        /**
         * The channel of the limit.
         */
        enum class Channel(val value: String) {
            // Each constant carries its lowercase string in value, but the channel property is a
            // plain String, so nothing limits it to these three.
            Atm("atm"), Pos("pos"), Online("online")
        }
    }
}
