/*
 * Keeps the edit text in step with the view's amount. Render formats the amount with the number
 * formatter for the view's locale and digit fractions, converts it to localized digits and writes
 * it through setTextSilently. The watcher is built lazily on the first render and is handed the
 * text holder, an amount holder that reads and writes the view's amount, and a config provider
 * that exposes the view's locale and digit fractions.
 */
package com.galdalor.android.design.amount.input.render

import android.text.TextUtils
import android.text.TextWatcher
import androidx.annotation.VisibleForTesting
import com.galdalor.android.design.amount.input.InputAmountView
import com.galdalor.android.design.amount.input.formatter.NumberFormatter
import com.galdalor.android.identity.DigitUtils
import com.galdalor.android.identity.setTextSilently
import java.math.BigDecimal
import java.util.Locale

/**
 * TextRender deals with reading/writing the text in the edit text.
 *
 * TextRender has the following responsibilities:
 * - formatting [InputAmountView._amount] into the edit text
 * - passing edit text input back to [InputAmountView._amount]
 *
 */
internal class TextRender(
    view: InputAmountView,
    private val textHolder: TextHolder,
    @get:VisibleForTesting
    val numberFormatter: NumberFormatter = NumberFormatter.WithScalePreservation
) : InputAmountRender(view) {

    private val inputAmountView: InputAmountView = view
    private var textWatcher: TextWatcher? = null


    /** Formats the current amount and writes it to the edit text. */
    override fun render(view: InputAmountView) {
        // Built on the first render and reused afterwards; the holders are inner classes that read
        // the view live, so reuse never sees stale values.
        if (textWatcher == null) {
            textWatcher = NumberFormatWatcher(textHolder, AmountHolderImpl(), NumberConfigProviderImpl(), numberFormatter)
        }
        // The layout direction is recomputed from the view's locale on every render, so a
        // right-to-left locale flips the field.
        view.layoutDirection = TextUtils.getLayoutDirectionFromLocale(inputAmountView.getLocale())
        val formattedText = view._amount?.let { numberFormatter.format(it, view.getLocale(), view.getDigitFractions()) }
        val localisedText = formattedText?.let { DigitUtils.convertToLocalizedDigits(it) }
        // A null amount writes an empty string, which clears the field.
        setTextSilently(view, localisedText ?: "", textWatcher)
    }

    inner class AmountHolderImpl : AmountHolder {
        override var amount: BigDecimal?
            get() = inputAmountView._amount
            set(value) {
                inputAmountView._amount = value
            }
    }

    inner class NumberConfigProviderImpl : NumberConfigProvider {
        override val digitFractions: Int
            get() = inputAmountView.getDigitFractions()
        /**
         * Read on each access, so a locale change on the view reaches the existing watcher without
         * rebuilding it.
         */
        override val locale: Locale
            get() = inputAmountView.getLocale()
    }
}
