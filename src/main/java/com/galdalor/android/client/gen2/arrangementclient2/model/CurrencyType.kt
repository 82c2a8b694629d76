/*
 * Holds an amount and a currency code, both kept as strings, plus an optional string map of extra
 * data, as an immutable parcelable value mapped to the annotated JSON keys. Equality and hashing
 * use all three fields, and the Builder gathers fields before build() creates the instance.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class CurrencyType(
    /**
     * Indicates currency value.
     */
    @Json(name = "amount")
    public val amount: String,
    /**
     * Indicates currency code.
     */
    @Json(name = "currencyCode")
    public val currencyCode: String,
    /**
     * Push additional custom information.
     */
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {
    /**
     * Amounts are compared as strings, so values that differ only in formatting count as
     * different.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CurrencyType) {
            if (amount == other.amount && currencyCode == other.currencyCode && additions == other.additions) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = Objects.hash(amount, currencyCode, additions)

    override fun toString(): String =
        "CurrencyType(amount=$amount,currencyCode=$currencyCode,additions=$additions)"

    /**
     * All fields start null so they can be set in any order before build().
     */
    public class Builder() {
        public var amount: String? = null

        public var currencyCode: String? = null

        public var additions: Map<String, String>? = null

        /**
         * amount!! and currencyCode!! throw NullPointerException if either was not set; additions
         * may stay null.
         */
        public fun build(): CurrencyType = CurrencyType(
            amount!!,
            currencyCode!!,
            additions
        )
    }
}
