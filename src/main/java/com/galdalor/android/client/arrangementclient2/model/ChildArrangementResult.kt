/*
 * Holds one child arrangement for JSON and Android Parcel use, with currency required and seven
 * optional values that default to null. Instances come from the constructor, from the mutable
 * Builder, or from the top-level function that runs a lambda on a fresh Builder and then calls
 * build. Equality, hashing and the text form are written by hand over all eight properties.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Objects

/**
 * Moshi finds its generated adapter for this class, ChildArrangementResultJsonAdapter, through
 * this annotation; the null defaults below are what that adapter's defaults-constructor path uses
 * for absent keys.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ChildArrangementResult(

    /** Currency code. */
    @Json(name = "currency") val currency: String,

    /** Product name */
    @Json(name = "name") val name: String? = null,

    /** Product display name */
    @Json(name = "displayName") val displayName: String? = null,

    /** Booked balance */
    @Json(name = "bookedBalance") val bookedBalance: BigDecimal? = null,

    /** Opening date of the account */
    @Json(name = "accountOpeningDate") val accountOpeningDate: OffsetDateTime? = null,

    /** Maturity date */
    @Json(name = "maturityDate") val maturityDate: OffsetDateTime? = null,

    /** Maturity amount */
    @Json(name = "maturityAmount") val maturityAmount: BigDecimal? = null,

    /** Additional key-value pairs. */
    @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Compares every property with ==, so BigDecimal values must also match in scale: 1.0 and 1.00
     * are unequal, as are OffsetDateTime values with the same instant but different offsets.
     */
    override fun equals(other: Any?): Boolean = other is ChildArrangementResult &&
        currency == other.currency && name == other.name && displayName == other.displayName &&
        bookedBalance == other.bookedBalance && accountOpeningDate == other.accountOpeningDate &&
        maturityDate == other.maturityDate && maturityAmount == other.maturityAmount &&
        additions == other.additions

    /**
     * Hashes exactly the properties that equals compares, so equal instances get equal hash codes;
     * null properties are accepted by Objects.hash.
     */
    override fun hashCode(): Int = Objects.hash(currency, name, displayName, bookedBalance, accountOpeningDate,
        maturityDate, maturityAmount, additions)

    override fun toString(): String = "ChildArrangementResult(currency=$currency,name=$name," +
        "displayName=$displayName,bookedBalance=$bookedBalance,accountOpeningDate=$accountOpeningDate," +
        "maturityDate=$maturityDate,maturityAmount=$maturityAmount,additions=$additions)"

    /**
     * Every field starts null, currency included, so setters may be called in any order before
     * build.
     */
    class Builder {
        public var currency: String? = null
        public var name: String? = null
        public var displayName: String? = null
        public var bookedBalance: BigDecimal? = null
        public var accountOpeningDate: OffsetDateTime? = null
        public var maturityDate: OffsetDateTime? = null
        public var maturityAmount: BigDecimal? = null
        public var additions: Map<String, String>? = null

        /**
         * The !! throws NullPointerException when currency was never set; the other fields pass
         * through unchanged, null included.
         */
        public fun build(): ChildArrangementResult = ChildArrangementResult(currency = currency!!, name = name,
            displayName = displayName, bookedBalance = bookedBalance, accountOpeningDate = accountOpeningDate,
            maturityDate = maturityDate, maturityAmount = maturityAmount, additions = additions)

        public fun accountOpeningDate(accountOpeningDate: OffsetDateTime?): Builder {
            this.accountOpeningDate = accountOpeningDate
            return this
        }

        public fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

        public fun bookedBalance(bookedBalance: BigDecimal?): Builder {
            this.bookedBalance = bookedBalance
            return this
        }

        /**
         * Only this setter takes a non-null argument, though the public currency field can still
         * be assigned null directly.
         */
        public fun currency(currency: String): Builder {
            this.currency = currency
            return this
        }

        public fun displayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        public fun maturityAmount(maturityAmount: BigDecimal?): Builder {
            this.maturityAmount = maturityAmount
            return this
        }

        public fun maturityDate(maturityDate: OffsetDateTime?): Builder {
            this.maturityDate = maturityDate
            return this
        }

        public fun name(name: String?): Builder {
            this.name = name
            return this
        }
    }
}

/** Builds a [ChildArrangementResult] by applying [initializer] to a new [ChildArrangementResult.Builder]. */
public fun ChildArrangementResult(initializer: ChildArrangementResult.Builder.() -> Unit): ChildArrangementResult {
    val builder = ChildArrangementResult.Builder()
    builder.initializer()
    // Throws if the initializer left currency unset.
    return builder.build()
}
