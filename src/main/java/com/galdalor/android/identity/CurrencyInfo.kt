/*
 * Immutable currency paired with an optional description, built only through its mutable Builder.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import java.util.Currency

data class CurrencyInfo private constructor(
    val currency: Currency,
    val presentableDescription: DeferredText?
) {

    class Builder {

        var currency: Currency? = null

        var presentableDescription: DeferredText? = null

        fun build(): CurrencyInfo {
            // Throws NullPointerException if currency was never set; the description may stay
            // null.
            return CurrencyInfo(currency!!, presentableDescription)
        }
    }
}
