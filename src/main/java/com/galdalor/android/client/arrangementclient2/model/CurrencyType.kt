/*
 * Holds an amount kept as a string with its currency code, plus an optional map of extra string
 * values. It is Parcelable and is read from JSON by a generated Moshi adapter. Equality and hash
 * code are written out over all three fields. The nested Builder gathers values in nullable
 * properties until build checks them and uses them.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class CurrencyType(
    @Json(name = "amount")
    public val amount: String,

    @Json(name = "currencyCode")
    public val currencyCode: String,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean = other is CurrencyType &&
        amount == other.amount &&
        currencyCode == other.currencyCode &&
        additions == other.additions

    /**
     * Uses the same three fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int = Objects.hash(amount, currencyCode, additions)

    override fun toString(): String = StringBuilder()
        .append("CurrencyType(")
        .append("amount=").append(amount).append(",")
        .append("currencyCode=").append(currencyCode).append(",")
        .append("additions=")
        .append(additions).append(')').toString()

    /**
     * Builder class for [CurrencyType].
     */
    public class Builder {
        public var amount: String? = null
        public var currencyCode: String? = null
        public var additions: Map<String, String>? = null

        /**
         * Sets the amount
         */
        public fun withAmount(amount: String): Builder = apply {
            this.amount = amount
        }

        /**
         * Sets the currencyCode
         */
        public fun withCurrencyCode(currencyCode: String): Builder = apply {
            this.currencyCode = currencyCode
        }

        /**
         * Sets the additions
         */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        /**
         * @return [CurrencyType]
         */
        public fun build(): CurrencyType = CurrencyType(
            amount = amount!!,
            currencyCode = currencyCode!!,
            additions = additions,
        )
    }
}
