/*
 * Shows a formatted zero as the edit text's hint, using the view's locale and fraction-digit
 * count, and clears the hint while disabled.
 */
package com.galdalor.android.design.amount.input.render

import com.galdalor.android.design.amount.input.InputAmountView
import com.galdalor.android.design.amount.input.formatter.NumberFormatter
import java.math.BigDecimal
import kotlin.properties.Delegates

internal class HintRender(
    view: InputAmountView,
    numberFormatter: NumberFormatter = NumberFormatter.WithFixScale,
) : InputAmountRender(view) {

    /**
     * Re-renders only when the value actually changes; after close, render() does nothing.
     */
    var isEnabled: Boolean by Delegates.observable(true) { _, old, new ->
        if (old != new) {
            render()
        }
    }

    var numberFormatter: NumberFormatter = numberFormatter

    override fun render(view: InputAmountView) {
        view.editText?.hint = if (isEnabled) {
            val hint = BigDecimal.ZERO
            numberFormatter.format(hint, view.getLocale(), view.getDigitFractions())
        } else {
            null
        }
    }

}
