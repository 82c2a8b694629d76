/*
 * Holds the budgets' overspend colour, progress colour and create-budget icon. The constructor is
 * private, so instances come only from Builder or the initializer function. The defaults are the
 * theme's colorDanger and colorPrimary attributes and the add drawable.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.financialinsights.R

/** Look of the budgets shared by the financial insights screens. */
class BudgetCommonConfiguration private constructor(
    val overSpendIndicatorColor: TextColor,
    val progressColor: TextColor,
    val createBudgetIcon: IconResource,
) {
    class Builder {
        var overSpendIndicatorColor: TextColor = TextColor.AttributeColor(R.attr.colorDanger)
        var progressColor: TextColor = TextColor.AttributeColor(R.attr.colorPrimary)
        var createBudgetIcon: IconResource = IconResource.Resource(R.drawable.backbase_ic_add)

        fun build() = BudgetCommonConfiguration(overSpendIndicatorColor, progressColor, createBudgetIcon)
    }
}

/**
 * For example, BudgetCommonConfiguration { progressColor = custom } keeps the other two defaults.
 */
fun BudgetCommonConfiguration(initializer: BudgetCommonConfiguration.Builder.() -> Unit): BudgetCommonConfiguration =
    BudgetCommonConfiguration.Builder().apply(initializer).build()
