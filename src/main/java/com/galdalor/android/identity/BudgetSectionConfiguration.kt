package com.galdalor.android.identity

import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText

/** The Monthly Spending Budget section of the insights screen. */
class BudgetSectionConfiguration private constructor(val title: DeferredText) {
    class Builder {
        var title: DeferredText = DeferredText.Resource(R.string.financialInsights_insights_budgetsSection_labels_title)

        fun build() = BudgetSectionConfiguration(title)
    }
}

fun BudgetSectionConfiguration(initializer: BudgetSectionConfiguration.Builder.() -> Unit): BudgetSectionConfiguration =
    BudgetSectionConfiguration.Builder().apply(initializer).build()
