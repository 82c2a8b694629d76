/*
 * Models a monetary limit as a BigDecimal amount with a currency code, both required. It is
 * parcelable and marked for a generated Moshi adapter. Callers can create it through Builder or
 * the inline buildBound helper, which runs the initializer on a new Builder and then builds it.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class Bound(

    /**
     * The bound amount.
     */
    @Json(name = "amount")
    val amount: BigDecimal,

    /**
     * The bound currency code.
     */
    @Json(name = "currencyCode")
    val currencyCode: String

) : Parcelable {

    /**
     * BigDecimal equality includes scale, so amounts of 1.0 and 1.00 make two unequal Bounds.
     */
    override fun equals(other: Any?): Boolean =
        other is Bound && amount == other.amount && currencyCode == other.currencyCode

    override fun hashCode(): Int = Objects.hash(amount, currencyCode)

    override fun toString(): String = "Bound(amount=$amount,currencyCode=$currencyCode)"

    /** Builder for [Bound]. */
    public class Builder {
        /** See [Bound.amount]. */
        public var amount: BigDecimal? = null

        /** See [Bound.currencyCode]. */
        public var currencyCode: String? = null

        /**
         * Leaving amount or currencyCode unset makes !! throw NullPointerException.
         */
        public fun build(): Bound = Bound(
            amount = amount!!,
            currencyCode = currencyCode!!,
        )
    }
}

/**
 * Builds a new [Bound].
 * @return The newly created [Bound].
 * @see Bound
 */
public inline fun buildBound(initializer: Bound.Builder.() -> Unit): Bound {
  return Bound.Builder().apply(initializer).build()
}
