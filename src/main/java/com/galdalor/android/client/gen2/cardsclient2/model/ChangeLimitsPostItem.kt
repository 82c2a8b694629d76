/*
 * A value type holding an id, an amount, and an optional frequency and additions map, which can
 * travel both through Moshi (via the adapter that @JsonClass asks to be generated) and as an
 * Android Parcelable. Equality, hashing and toString all cover the four properties, and the nested
 * Builder lets callers set properties one at a time before building.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Parcelize model class for ChangeLimitsPostItem with a builder
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ChangeLimitsPostItem constructor(
    @Json(name = "id")
    public val id: kotlin.String,
    @Json(name = "amount")
    public val amount: java.math.BigDecimal,
    @Json(name = "frequency")
    public val frequency: kotlin.String? = null,
    @Json(name = "additions")
    public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
) : Parcelable {
    /**
     * Compares by value; BigDecimal equality also counts scale, so amounts 1.0 and 1.00 make two
     * items unequal.
     */
    override fun equals(other: Any?): Boolean = other is ChangeLimitsPostItem &&
            id == other.id && amount == other.amount && frequency == other.frequency &&
            additions == other.additions

    override fun hashCode(): Int = Objects.hash(id, amount, frequency, additions)

    override fun toString(): String =
            "ChangeLimitsPostItem(id=$id,amount=$amount,frequency=$frequency,additions=$additions)"

    public class Builder {
        public var id: kotlin.String? = null
        public var amount: java.math.BigDecimal? = null
        public var frequency: kotlin.String? = null
        public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * Throws NullPointerException if id or amount was never set.
         */
        public fun build(): ChangeLimitsPostItem = ChangeLimitsPostItem(
                id!!,
                amount!!, frequency, additions)
    }
}
