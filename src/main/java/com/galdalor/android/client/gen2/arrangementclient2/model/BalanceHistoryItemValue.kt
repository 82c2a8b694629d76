/*
 * Holds an optional currency code and balance string, both defaulting to null, as a Parcelable
 * model read and written by Moshi. Equality, hashing and toString use both fields. The nested
 * Builder passes its nullable fields straight through, so build never fails.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class BalanceHistoryItemValue(
    /**
     * Currency code.
     */
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "balance")
    val balance: String? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is BalanceHistoryItemValue && currency == other.currency && balance == other.balance

    override fun hashCode(): Int = Objects.hash(currency, balance)

    override fun toString(): String = "BalanceHistoryItemValue(currency=$currency,balance=$balance)"

    @Suppress("DuplicatedCode")
    public class Builder {

        public var currency: String? = null
        public var balance: String? = null

        /**
         * Unset builder fields give the same null value as keys left out of the JSON.
         */
        public fun build(): BalanceHistoryItemValue = BalanceHistoryItemValue(
            currency = currency,
            balance = balance,
        )
    }
}
