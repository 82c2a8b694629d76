/*
 * Parcelable argument holding one BigDecimal amount, built through Builder and compared, hashed
 * and printed by that amount.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
public class SetLowBalanceAmountScreenSavedStateHandleArgs private constructor(
    public val amount: BigDecimal
) : Parcelable {
    public class Builder {
        public var amount: BigDecimal? = null

        /**
         * checkNotNull throws IllegalStateException if amount was never assigned.
         */
        public fun build(): SetLowBalanceAmountScreenSavedStateHandleArgs =
            SetLowBalanceAmountScreenSavedStateHandleArgs(
                amount = checkNotNull(amount)
            )
    }

    /**
     * BigDecimal equality counts scale, so amounts 1.0 and 1.00 are unequal here.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetLowBalanceAmountScreenSavedStateHandleArgs) return false

        if (amount != other.amount) return false

        return true
    }

    public override fun hashCode(): Int = amount.hashCode()

    public override fun toString(): String =
        "SetLowBalanceAmountScreenSavedStateHandleArgs(amount=$amount)"
}
