/*
 * Holds the texts, icon and colours of the insights Monthly Spending Budget section. The
 * constructor is private, so instances come only from the Builder, and the top-level function of
 * the same name runs a DSL block on a fresh Builder and then builds it.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText

/** The Monthly Spending Budget section of the insights screen. */
class BudgetSectionConfiguration private constructor(
    val title: DeferredText,
    val createStateTitle: DeferredText?,
    val createStateSubtitle: DeferredText?,
    val emptyStateTitle: DeferredText?,
    val stateIcon: IconResource?,
    val stateIconColor: TextColor?,
    val stateIconTint: TextColor?,
    val actionText: DeferredText?,
) {
    class Builder {
        /**
         * Each text defaults to a string resource of the section, so an initializer sets only what
         * it changes; the nullable ones can also be cleared to null.
         */
        var title: DeferredText = DeferredText.Resource(R.string.financialInsights_insights_budgetsSection_labels_title)
        var createStateTitle: DeferredText? = DeferredText.Resource(R.string.financialInsights_insights_budgetsSection_labels_createState_title)
        var createStateSubtitle: DeferredText? = DeferredText.Resource(R.string.financialInsights_insights_budgetsSection_labels_createState_subtitle)
        var emptyStateTitle: DeferredText? = DeferredText.Resource(R.string.financialInsights_insights_budgetsSection_labels_emptyState_title)
        /**
         * The icon and its two colours have no default and stay null unless the initializer sets
         * them.
         */
        var stateIcon: IconResource? = null
        var stateIconColor: TextColor? = null
        var stateIconTint: TextColor? = null
        var actionText: DeferredText? = DeferredText.Resource(R.string.financialInsights_insights_budgetsSection_labels_createBudget_actionTitle)

        fun build() = BudgetSectionConfiguration(
            title, createStateTitle, createStateSubtitle, emptyStateTitle, stateIcon, stateIconColor, stateIconTint, actionText
        )
    }
}

fun BudgetSectionConfiguration(initializer: BudgetSectionConfiguration.Builder.() -> Unit): BudgetSectionConfiguration =
    BudgetSectionConfiguration.Builder().apply(initializer).build()
