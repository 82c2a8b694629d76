package com.galdalor.android.identity

/**
 * Fills a pockets success-screen subtitle template with the formatted amount and the pocket name.
 */
object ListItemFactory {
    fun create(labelTemplate: FormatText, value: String, secondValue: String): BudgetLimitText =
        BudgetLimitText(labelTemplate, value, secondValue)

    fun create(labelTemplate: FormatText, value: String): BudgetLimitText = BudgetLimitText(labelTemplate, value)
}
