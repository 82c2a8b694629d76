/*
 * Holds four replaceable functions that turn a category name or a budget item, together with the
 * journey configuration, into display values: an icon, texts and a text color. A Builder starts
 * with default mapper objects, any of which can be reassigned. The Builder's build passes the
 * Builder itself and its current lambdas to the private constructor. Each mapper keeps that
 * Builder, so calling build on a mapper runs the block against the same Builder and returns a
 * fresh mapper from its state. The top-level function is the usual entry point, applying an
 * initializer to a new Builder.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.android.retail.journey.financialinsights.R

data class InsightsUiDataMapper private constructor(
    private val builder: Builder,
    val categoryIcon: (categoryName: String, configuration: FinancialInsightsJourneyConfiguration) -> Any,
    val budgetSubtitleText: (budgetItem: BudgetItem, configuration: FinancialInsightsJourneyConfiguration) -> Any,
    val budgetAccessoryText: (budgetItem: BudgetItem, configuration: FinancialInsightsJourneyConfiguration) -> Any,
    val budgetAccessoryTextColor: (budgetItem: BudgetItem, configuration: FinancialInsightsJourneyConfiguration) -> Any,
) {

    // Applies the block to the builder this mapper was made from and builds a new mapper from it.
    fun build(block: Builder.() -> Unit): InsightsUiDataMapper {
        // The block changes the retained Builder itself, so this mapper's Builder also keeps the
        // changes and any later build on this mapper starts from them.
        builder.block()
        return builder.build()
    }

    class Builder {
        var categoryIcon: (categoryName: String, configuration: FinancialInsightsJourneyConfiguration) -> Any = CategoryIconMapper
        var budgetSubtitle: (budgetItem: BudgetItem, configuration: FinancialInsightsJourneyConfiguration) -> Any = BudgetLimitTextMapper
        /**
         * Defaults to the mapper that yields the over or left amount text, while budgetSubtitle
         * defaults to the limit text mapper.
         */
        var budgetAccessoryText: (budgetItem: BudgetItem, configuration: FinancialInsightsJourneyConfiguration) -> Any = BudgetSubtitleTextMapper
        var budgetAccessoryTextColor: (budgetItem: BudgetItem, configuration: FinancialInsightsJourneyConfiguration) -> Any = BudgetAccessoryColorMapper

        fun build() = InsightsUiDataMapper(this, categoryIcon, budgetSubtitle, budgetAccessoryText, budgetAccessoryTextColor)

        object CategoryIconMapper :
            Function2<String, FinancialInsightsJourneyConfiguration, Any> {

            override fun invoke(
                categoryName: String,
                configuration: FinancialInsightsJourneyConfiguration
            ): Any {
                // A category name with no entry in the icon map gets the configuration's
                // fallbackCategoryIcon instead.
                return configuration.transactionsConfiguration.transactionCategoryIcon.getOrDefault(
                    categoryName,
                    configuration.transactionsConfiguration.fallbackCategoryIcon
                )
            }
        }

        private object BudgetLimitTextMapper : Function2<BudgetItem, FinancialInsightsJourneyConfiguration, Any> {
            override fun invoke(
                budgetItem: BudgetItem,
                configuration: FinancialInsightsJourneyConfiguration
            ): BudgetLimitText {
                // Formats the spending limit's amount and currency code with the configuration's
                // formatter and places the result into the limit resource string.
                return FormatText.ResourceText(R.string.financialInsights_insights_budgetsSection_labels_amount_limit).createAmountGroup(
                    configuration.amountCurrencyFormatter(budgetItem.spendingLimit.amount, budgetItem.spendingLimit.currencyCode)
                )
            }
        }

        private object BudgetSubtitleTextMapper :
            Function2<BudgetItem, FinancialInsightsJourneyConfiguration, Any> {

            override fun invoke(
                budgetItem: BudgetItem,
                configuration: FinancialInsightsJourneyConfiguration
            ): DeferredText {
                // When isPositive() holds, the overspent amount fills the over string; otherwise
                // the available amount fills the left string.
                return if (budgetItem.isPositive()) {
                    FormatText.ResourceText(R.string.financialInsights_insights_budgetsSection_labels_amount_over).createAmountGroup(
                        configuration.amountCurrencyFormatter(budgetItem.overspent.amount, budgetItem.overspent.currencyCode)
                    )
                } else {
                    FormatText.ResourceText(R.string.financialInsights_insights_budgetsSection_labels_amount_left).createAmountGroup(
                        configuration.amountCurrencyFormatter(budgetItem.available.amount, budgetItem.available.currencyCode)
                    )
                }
            }
        }

        private object BudgetAccessoryColorMapper :
            Function2<BudgetItem, FinancialInsightsJourneyConfiguration, Any> {

            override fun invoke(
                budgetItem: BudgetItem,
                configuration: FinancialInsightsJourneyConfiguration
            ) =
                if (budgetItem.isPositive()) {
                    // The color choice uses the same isPositive() test as the over/left text, so
                    // over text pairs with the overspend color and left text with the default text
                    // attribute.
                    configuration.budgetCommonConfiguration.overSpendIndicatorColor
                } else {
                    TextColor.AttributeColor(R.attr.colorTextDefault)
                }
        }
    }
}

/** Builds an [InsightsUiDataMapper] with the defaults changed by [initializer]. */
fun InsightsUiDataMapper(initializer: InsightsUiDataMapper.Builder.() -> Unit): InsightsUiDataMapper =
    InsightsUiDataMapper.Builder().apply(initializer).build()
