/*
 * Currency pairs a required amount and currency code with an optional additions map, as a
 * Parcelable Moshi model. Equals, hashCode and toString cover all three fields. The amount stays a
 * String, so no numeric parsing or rounding happens here.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class Currency(

    @Json(name = "amount")
    public val amount: String,

    @Json(name = "currencyCode")
    public val currencyCode: String,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null

) : Parcelable {

    public override fun equals(other: Any?): Boolean =
        other is Currency &&
            amount == other.amount &&
            currencyCode == other.currencyCode &&
            additions == other.additions

    public override fun hashCode(): Int = Objects.hash(amount, currencyCode, additions)

    public override fun toString(): String =
        "Currency(amount=$amount,currencyCode=$currencyCode,additions=$additions)"

    /**
     * Fields are nullable so they can be set in any order. build applies !! to amount and
     * currencyCode, throwing NullPointerException if either is unset, while additions may stay
     * null.
     */
    public class Builder {
        public var amount: String? = null
        public var currencyCode: String? = null
        public var additions: Map<String, String>? = null

        /**
         * Validates and builds [Currency] based on Builder properties.
         *
         * @throws NullPointerException if any non-nullable property has not been set.
         */
        public fun build(): Currency = Currency(
            amount = amount!!,
            currencyCode = currencyCode!!,
            additions = additions
        )
    }
}
