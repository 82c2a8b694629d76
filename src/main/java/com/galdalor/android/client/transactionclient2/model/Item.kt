/*
 * Holds a category name, a Currency total, two BigDecimal figures and an optional string map. The
 * values are mapped to JSON by name through Moshi and made parcelable. Equality and hashing cover
 * all five properties. A nested Builder assembles an instance step by step and fails at build time
 * if any of the four required values is unset.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class Item(
    @Json(name = "category")
    public val category: kotlin.String,
    @Json(name = "totalAmount")
    public val totalAmount: Currency,
    @Json(name = "trend")
    public val trend: BigDecimal,
    @Json(name = "portion")
    public val portion: BigDecimal,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * BigDecimal equality is scale-sensitive, so a trend of 1.0 and one of 1.00 make two otherwise
     * identical items unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is Item && category == other.category && totalAmount == other.totalAmount &&
            trend == other.trend && portion == other.portion && additions == other.additions

    override fun hashCode(): Int = Objects.hash(category, totalAmount, trend, portion, additions)

    override fun toString(): String =
        "Item(category=$category,totalAmount=$totalAmount,trend=$trend,portion=$portion,additions=$additions)"

    /**
     * Property setters are hidden from Java, so Java code chains the setX methods, while Kotlin's
     * item { } block assigns the properties directly. An unset required property makes build throw
     * a NullPointerException.
     */
    public class Builder {
        public var category: String? = null
            @JvmSynthetic set

        public var totalAmount: Currency? = null
            @JvmSynthetic set

        public var trend: BigDecimal? = null
            @JvmSynthetic set

        public var portion: BigDecimal? = null
            @JvmSynthetic set

        public var additions: Map<String, String>? = null
            @JvmSynthetic set

        public fun setAdditions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

        public fun setCategory(category: String): Builder {
            this.category = category
            return this
        }

        public fun setPortion(portion: BigDecimal): Builder {
            this.portion = portion
            return this
        }

        public fun setTotalAmount(totalAmount: Currency): Builder {
            this.totalAmount = totalAmount
            return this
        }

        public fun setTrend(trend: BigDecimal): Builder {
            this.trend = trend
            return this
        }

        // Required fields must have been set before building.
        public fun build(): Item = Item(category!!, totalAmount!!, trend!!, portion!!, additions)
    }
}
