/*
 * Gives a default amount, fetched from FeeLimitValidator on each read.
 */
package com.galdalor.android.identity

import java.math.BigDecimal

public object AmountDefaults {
    public val defaultAmount: BigDecimal
        get() = FeeLimitValidator.getZeroAmount()
}
