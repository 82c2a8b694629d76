package com.galdalor.android.identity

import android.content.Context
import com.galdalor.deferredresources.DeferredText

/** A format text with its arguments, resolved once a Context is available (e.g. "%s limit" with the formatted amount). */
class BudgetLimitText(private val text: FormatText, private vararg val formatArgs: Any) : DeferredText {
    // DeferredText arguments (e.g. a configured label) are resolved with the same context first.
    override fun resolve(context: Context): CharSequence =
        text.format(context, *formatArgs.map { if (it is DeferredText) it.resolve(context) else it }.toTypedArray())
}

/** Puts the formatted [amount] into this format text. */
fun FormatText.createAmountGroup(amount: String): BudgetLimitText = BudgetLimitText(this, amount)
