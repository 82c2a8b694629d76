/*
 * Holds one limit change as an id, an amount, an optional frequency and optional additions, and
 * can be passed through a Parcel and through Moshi's generated adapter. Equality, hashing and text
 * output cover all four fields, and Builder collects the values before creating an instance.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ChangeLimitsPostItem(

    @Json(name = "id")
    val id: kotlin.String,

    @Json(name = "amount")
    val amount: java.math.BigDecimal,

    @Json(name = "frequency")
    val frequency: kotlin.String? = null,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other is ChangeLimitsPostItem) {
            // BigDecimal equality depends on scale, so items with amounts 5.0 and 5.00 are not
            // equal.
            return id == other.id && amount == other.amount && frequency == other.frequency &&
                additions == other.additions
        }
        return false
    }

    /**
     * Uses the same four fields as equals, so equal items hash alike.
     */
    override fun hashCode(): Int = Objects.hash(id, amount, frequency, additions)

    override fun toString(): String =
        "ChangeLimitsPostItem(id=$id,amount=$amount,frequency=$frequency,additions=$additions)"

    class Builder {
        var id: String? = null
        var amount: BigDecimal? = null
        var frequency: String? = null
        var additions: Map<String, String>? = null

        fun id(id: String): Builder {
            this.id = id
            return this
        }

        fun amount(amount: BigDecimal): Builder {
            this.amount = amount
            return this
        }

        fun frequency(frequency: String?): Builder {
            this.frequency = frequency
            return this
        }

        fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

        /**
         * Throws NullPointerException if id or amount was never set; frequency and additions may
         * stay null.
         */
        fun build(): ChangeLimitsPostItem = ChangeLimitsPostItem(id!!, amount!!, frequency, additions)
    }
}
