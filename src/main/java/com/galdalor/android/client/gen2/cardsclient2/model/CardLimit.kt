package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Limit for a card
 *
 * @param id The ID of the limit.
 * @param amount Limit amount.
 * @param maxAmount Maximum amount of the limit.
 * @param channel Channel for the limit.
 * @param frequency The period of the limit.
 * @param minAmount Minimum amount of the limit.
 * @param additions additional properties in [String,String] format
 */
@JsonClass(generateAdapter = true)
@Parcelize
class CardLimit(
    /* The ID of the limit. */
    @Json(name = "id")
    val id: String,
    /* Limit amount. */
    @Json(name = "amount")
    val amount: java.math.BigDecimal,
    /* Maximum amount of the limit. */
    @Json(name = "maxAmount")
    val maxAmount: java.math.BigDecimal,
    /* Channel for the limit. */
    @Json(name = "channel")
    val channel: String? = null,
    /* The period of the limit. */
    @Json(name = "frequency")
    val frequency: String? = null,
    /* Minimum amount of the limit. */
    @Json(name = "minAmount")
    val minAmount: java.math.BigDecimal? = null,
    /* additional properties in [String,String] format */
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Compares all seven properties. amount, maxAmount and minAmount use BigDecimal.equals, which
     * also compares scale, so limits holding 1.0 and 1.00 are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CardLimit) {
            return this.id == other.id &&
                this.amount == other.amount &&
                this.maxAmount == other.maxAmount &&
                this.channel == other.channel &&
                this.frequency == other.frequency &&
                this.minAmount == other.minAmount &&
                this.additions == other.additions
        }
        return false
    }

    /**
     * Hashes the same seven properties that equals compares, so equal limits share a hash.
     * BigDecimal hashes are scale-sensitive as well, matching equals.
     */
    override fun hashCode(): Int {
        // Objects.hash accepts null elements, so the four optional properties need no null checks.
        return Objects.hash(
            this.id,
            this.amount,
            this.maxAmount,
            this.channel,
            this.frequency,
            this.minAmount,
            this.additions
        )
    }

    /**
     * Lists every property in declaration order, including the additions map; a null property
     * prints as "null".
     */
    override fun toString(): String {
        val result = StringBuilder()
        result.append("CardLimit(")
        result.append("id=").append(this.id).append(",")
        result.append("amount=").append(this.amount).append(",")
        result.append("maxAmount=").append(this.maxAmount).append(",")
        result.append("channel=").append(this.channel).append(",")
        result.append("frequency=").append(this.frequency).append(",")
        result.append("minAmount=").append(this.minAmount).append(",")
        result.append("additions=").append(this.additions)
        result.append(")")
        return result.toString()
    }

    /**
     * A builder to set properties for a [CardLimit] instance.
     *
     * @constructor A constructor to create an instance of [Builder].
     */
    class Builder {

        /* The ID of the limit. */
        var id: String? = null

        /* Limit amount. */
        var amount: java.math.BigDecimal? = null

        /* Maximum amount of the limit. */
        var maxAmount: java.math.BigDecimal? = null

        /* Channel for the limit. */
        var channel: String? = null

        /* The period of the limit. */
        var frequency: String? = null

        /* Minimum amount of the limit. */
        var minAmount: java.math.BigDecimal? = null

        /* additional properties in [String,String] format */
        var additions: Map<String, String>? = null

        /**
         * Builds an instance of [CardLimit] based on the set properties of this [Builder].
         *
         * @return An instance of [CardLimit].
         */
        fun build(): CardLimit = CardLimit(this.id!!, this.amount!!, this.maxAmount!!, this.channel, this.frequency, this.minAmount, this.additions)
    }
}
