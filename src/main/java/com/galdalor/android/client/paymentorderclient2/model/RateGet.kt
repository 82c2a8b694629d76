/*
 * Holds a required rate with optional string additions, compares by value, and can be written to
 * an Android Parcel. The nested Builder and buildRateGet allow step-by-step construction that ends
 * in build, which needs rate to have been set.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Rate details.
 * @param rate The rate.
 * @param additions Additional key-value pairs.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class RateGet(
    /**
     * The rate.
     */
    @Json(name = "rate")
    val rate: BigDecimal,
    /**
     * Additional key-value pairs.
     */
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * BigDecimal equality includes scale, so rates 1.0 and 1.00 make unequal objects, and hashCode
     * follows the same rule.
     */
    override fun equals(other: Any?): Boolean =
            other is RateGet && rate == other.rate && additions == other.additions

    override fun hashCode(): Int = Objects.hash(rate, additions)

    override fun toString(): String = "RateGet(rate=$rate,additions=$additions)"

    class Builder {
        private var rate: BigDecimal? = null
        private var additions: Map<String, String>? = null

        /**
         * Throws NullPointerException if rate was never set or was cleared through setRate(null);
         * additions may stay null.
         */
        fun `build`(): RateGet =
                RateGet(
                        rate = rate!!,
                        additions = additions
                        )

        fun getRate(): BigDecimal? = rate

        fun getAdditions(): Map<String, String>? = additions

        /**
         * Unlike withRate, this accepts null, which makes a later build fail.
         */
        fun setRate(value: BigDecimal?) {
            rate = value
        }

        fun setAdditions(value: Map<String, String>?) {
            additions = value
        }

        fun withRate(rate: BigDecimal): RateGet.Builder {
            this.rate = rate
            return this
        }

        fun withAdditions(additions: Map<String, String>?): RateGet.Builder {
            this.additions = additions
            return this
        }
    }
}
/**
 * Applies the block to a fresh Builder and then calls build, so the block must set rate.
 */
public inline fun buildRateGet(initializer: RateGet.Builder.() -> Unit): RateGet {
  val builder = RateGet.Builder()
  initializer(builder)
  return builder.build()
}
