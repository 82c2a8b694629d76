/*
 * Holds an amount kept as text, a currency code and an optional string map, which Moshi reads from
 * JSON and Android passes in parcels. Equality, hashing and toString use all three fields. The
 * Builder lets callers set fields one by one, and build() then checks the two required ones.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class Currency(
    @Json(name = "amount")
    public val amount: String,
    @Json(name = "currencyCode")
    public val currencyCode: String,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is Currency &&
            amount == other.amount &&
            currencyCode == other.currencyCode &&
            additions == other.additions

    override fun hashCode(): Int = Objects.hash(amount, currencyCode, additions)

    override fun toString(): String =
        "Currency(amount=$amount,currencyCode=$currencyCode,additions=$additions)"

    public class Builder {
        public var amount: String? = null
        public var currencyCode: String? = null
        public var additions: Map<String, String>? = null
        /**
         * Throws NullPointerException through !! when amount or currencyCode was never set, while
         * additions may stay null.
         */
        public fun build(): Currency = Currency(
            amount = amount!!,
            currencyCode = currencyCode!!,
            additions = additions,
        )
    }
}

public inline fun buildCurrency(initializer: Currency.Builder.() -> Unit): Currency =
    Currency.Builder().apply(initializer).build()
