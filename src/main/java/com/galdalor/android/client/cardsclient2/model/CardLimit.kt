/*
 * Holds one card limit: an id, a configured amount with its maximum, and an optional channel,
 * frequency, minimum amount and extra string pairs. Moshi maps each property to the JSON key in
 * its @Json annotation, and Parcelize provides the Parcelable side. equals, hashCode and toString
 * are written by hand over all seven properties. The nested Builder collects values one at a time
 * in any order and turns them into an instance with build.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Presents request or response object.
 *
 */
@JsonClass(generateAdapter = true)
@Parcelize
class CardLimit(
    @Json(name = "id")
    val id: String,
    /* Card limit amount configured */
    @Json(name = "amount")
    val amount: BigDecimal,
    /* Max amount configured for this limit */
    @Json(name = "maxAmount")
    val maxAmount: BigDecimal,
    /* Limit interaction channel */
    @Json(name = "channel")
    val channel: String? = null,
    @Json(name = "frequency")
    val frequency: String? = null,
    /* Min amount configured for this limit */
    @Json(name = "minAmount")
    val minAmount: BigDecimal? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Two limits are equal only when all seven properties match; BigDecimal equality includes
     * scale, so amounts of 1.0 and 1.00 make two limits unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other is CardLimit &&
                this.id == other.id &&
                this.amount == other.amount &&
                this.maxAmount == other.maxAmount &&
                this.channel == other.channel &&
                this.frequency == other.frequency &&
                this.minAmount == other.minAmount &&
                this.additions == other.additions
    }

    /**
     * Hashes the same seven properties that equals compares, so equal limits give equal hashes; a
     * null optional property contributes 0 inside Objects.hash.
     */
    override fun hashCode() =
        Objects.hash(this.id, this.amount, this.maxAmount, this.channel, this.frequency, this.minAmount, this.additions)

    /**
     * Null properties print as the text null, for example
     * CardLimit(id=a,amount=5,maxAmount=10,channel=null,frequency=null,minAmount=null,additions=null).
     */
    override fun toString() = StringBuilder("CardLimit(").apply {
        append("id=").append(id).append(",")
        append("amount=").append(amount).append(",")
        append("maxAmount=").append(maxAmount).append(",")
        append("channel=").append(channel).append(",")
        append("frequency=").append(frequency).append(",")
        append("minAmount=").append(minAmount).append(",")
        append("additions=").append(additions)
    }.append(')').toString()

    /**
     * Every field starts null and is checked only in build, so values may be set in any order.
     */
    class Builder {
        private var id: String? = null
        private var amount: BigDecimal? = null
        private var maxAmount: BigDecimal? = null
        private var channel: String? = null
        private var frequency: String? = null
        private var minAmount: BigDecimal? = null
        private var additions: Map<String, String>? = null

        // id, amount and maxAmount must have been set; if any is still null, the !! throws
        // NullPointerException. The optional properties pass through as they are, null included.
        fun build(): CardLimit = CardLimit(
            id = this.id!!,
            amount = this.amount!!,
            maxAmount = this.maxAmount!!,
            channel = this.channel,
            frequency = this.frequency,
            minAmount = this.minAmount,
            additions = this.additions
        )

        fun getAdditions(): Map<String, String>? = this.additions

        fun getAmount(): BigDecimal? = this.amount

        fun getChannel(): String? = this.channel

        fun getFrequency(): String? = this.frequency

        fun getId(): String? = this.id

        fun getMaxAmount(): BigDecimal? = this.maxAmount

        fun getMinAmount(): BigDecimal? = this.minAmount

        // The with methods return this builder for chaining while the set methods return nothing;
        // setId, setAmount and setMaxAmount also accept null, which build then rejects.
        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        fun withAmount(amount: BigDecimal) = apply { this.amount = amount }

        fun setAmount(amount: BigDecimal?) {
            this.amount = amount
        }

        fun withChannel(channel: String?) = apply { this.channel = channel }

        fun setChannel(channel: String?) {
            this.channel = channel
        }

        fun withFrequency(frequency: String?) = apply { this.frequency = frequency }

        fun setFrequency(frequency: String?) {
            this.frequency = frequency
        }

        // Unlike setId, withId accepts only a non-null id, as do withAmount and withMaxAmount for
        // their values.
        fun withId(id: String) = apply { this.id = id }

        fun setId(id: String?) {
            this.id = id
        }

        fun withMaxAmount(maxAmount: BigDecimal) = apply { this.maxAmount = maxAmount }

        fun setMaxAmount(maxAmount: BigDecimal?) {
            this.maxAmount = maxAmount
        }

        fun withMinAmount(minAmount: BigDecimal?) = apply { this.minAmount = minAmount }

        fun setMinAmount(minAmount: BigDecimal?) {
            this.minAmount = minAmount
        }
    }
}
