package com.galdalor.android.design.amount.input.render

import java.math.BigDecimal

/**
 * Holds the amount that the number format watcher parses from the text.
 */
internal interface AmountHolder {
    var amount: BigDecimal?
}
