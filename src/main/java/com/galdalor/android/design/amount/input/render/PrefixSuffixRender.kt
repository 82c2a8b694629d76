/*
 * Writes the currency's prefix and suffix, as built by the currency formatter from the view's
 * locale and currency, into the amount view and turns off the expanded hint.
 */
package com.galdalor.android.design.amount.input.render

import com.galdalor.android.design.amount.input.InputAmountView
import com.galdalor.android.design.amount.input.formatter.CurrencyFormatter

class PrefixSuffixRender(view: InputAmountView, var currencyFormatter: CurrencyFormatter = CurrencyFormatter.Symbol) : InputAmountRender(view) {


    /**
     * Both flags must be true, so clearing either one turns render into a no-op that leaves the
     * last prefix and suffix in place.
     */
    val isEnabled: Boolean
        get() = isPrefixUpdatesEnabled && isSuffixUpdatesEnabled

    var isPrefixUpdatesEnabled = true
    var isSuffixUpdatesEnabled = true

    override fun render(view: InputAmountView) {
        if (!isEnabled) return
        val currencySpec = currencyFormatter.format(view.getLocale(), view.getCurrency())
        view.setExpandedHintEnabled(false)
        view.setPrefixText(currencySpec.prefix)
        view.setSuffixText(currencySpec.suffix)
    }

}
