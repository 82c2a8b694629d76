package com.galdalor.android.identity

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The credit limit form's amounts are whole amounts (the field takes digits only).
 */
object AmountRounder {
    fun round(amount: BigDecimal): BigDecimal = amount.setScale(0, RoundingMode.HALF_UP)
}
