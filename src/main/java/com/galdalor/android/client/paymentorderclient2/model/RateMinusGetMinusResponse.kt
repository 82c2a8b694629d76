/*
 * Holds a required rate with optional string additions, compares by value, and can be written to
 * an Android Parcel. Its shape and rules match RateGet, but it is a separate type, so the two
 * never compare equal. The nested Builder and buildRateMinusGetMinusResponse build it step by
 * step, and build needs rate to be set.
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
class RateMinusGetMinusResponse(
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
     * Equality needs the same class as well as equal fields. BigDecimal compares scale too, so 5
     * and 5.0 differ.
     */
    override fun equals(other: Any?): Boolean =
            other is RateMinusGetMinusResponse && rate == other.rate && additions == other.additions

    override fun hashCode(): Int = Objects.hash(rate, additions)

    override fun toString(): String = "RateMinusGetMinusResponse(rate=$rate,additions=$additions)"

    class Builder {
        private var rate: BigDecimal? = null
        private var additions: Map<String, String>? = null

        /**
         * The !! on rate throws NullPointerException when no rate was supplied or setRate(null)
         * was the last call; additions passes through even if null.
         */
        fun `build`(): RateMinusGetMinusResponse =
                RateMinusGetMinusResponse(
                        rate = rate!!,
                        additions = additions
                        )

        fun getRate(): BigDecimal? = rate

        fun getAdditions(): Map<String, String>? = additions

        /**
         * Accepts null, which build then rejects.
         */
        fun setRate(value: BigDecimal?) {
            rate = value
        }

        fun setAdditions(value: Map<String, String>?) {
            additions = value
        }

        fun withRate(rate: BigDecimal): RateMinusGetMinusResponse.Builder {
            this.rate = rate
            return this
        }

        fun withAdditions(additions: Map<String, String>?): RateMinusGetMinusResponse.Builder {
            this.additions = additions
            return this
        }
    }
}
/**
 * Runs the block on a new Builder and returns build's result, so a block that leaves rate unset
 * throws.
 */
public inline fun buildRateMinusGetMinusResponse(initializer: RateMinusGetMinusResponse.Builder.() -> Unit): RateMinusGetMinusResponse {
  val builder = RateMinusGetMinusResponse.Builder()
  initializer(builder)
  return builder.build()
}
