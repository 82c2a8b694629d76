/*
 * Parcelable model pairing a required amount string and currency code with an optional additions
 * map. Moshi uses a generated adapter for it, and code builds it through Builder or buildCurrency.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class Currency(
    @Json(name = "amount")
    val amount: String,
    @Json(name = "currencyCode")
    val currencyCode: String,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Structural equality over amount, currencyCode and additions, kept consistent with hashCode;
     * amount compares as text, so "1.0" and "1.00" are unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Currency &&
            amount == other.amount && currencyCode == other.currencyCode && additions == other.additions
    }

    override fun hashCode(): Int = Objects.hash(amount, currencyCode, additions)

    override fun toString(): String =
        "Currency(amount=$amount,currencyCode=$currencyCode,additions=$additions)"

    class Builder {
        var amount: String? = null
        var currencyCode: String? = null
        var additions: Map<String, String>? = null

        fun withAmount(amount: String) = apply { this.amount = amount }
        fun withCurrencyCode(currencyCode: String) = apply { this.currencyCode = currencyCode }
        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }
        /**
         * Throws NullPointerException if amount or currencyCode was never set.
         */
        internal fun build(): Currency {
            return Currency(
                amount!!,
                currencyCode!!,
                additions
            )
        }
    }
}
