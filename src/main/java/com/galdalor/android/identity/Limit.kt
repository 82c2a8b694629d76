package com.galdalor.android.identity

import java.math.BigDecimal

/**
 * Built only through Builder, which ensures id and amount are set. Frequency and additions may
 * stay null.
 */
data class Limit private constructor(
    /** The identifier of the limit */
    val id: String,
    /** The limit amount */
    val amount: BigDecimal,
    /** The frequency to which the limit applies */
    val frequency: String?,
    /** Additional data for the limit. */
    val additions: Map<String, String>?
) {

    override fun toString(): String =
        "LimitPostItem(id=$id, amount=$amount, frequency=$frequency, additions=$additions)"

    /** Builder for [Limit]*/
    class Builder {

        /** The identifier of the limit */
        var id: String? = null

        /** The limit amount */
        var amount: BigDecimal? = null

        /** The frequency to which the limit applies */
        var frequency: String? = null

        /** Additional data for the limit. */
        var additions: Map<String, String>? = null

        fun build(): Limit {

            // Throws IllegalArgumentException when id or amount is unset, so a partial limit is
            // never built.
            return Limit(
                id = id ?: throw IllegalArgumentException("LimitPostItem.id cannot be null"),
                amount = amount ?: throw IllegalArgumentException("LimitPostItem.amount cannot be null"),
                frequency = frequency,
                additions = additions
            )
        }
    }
}
