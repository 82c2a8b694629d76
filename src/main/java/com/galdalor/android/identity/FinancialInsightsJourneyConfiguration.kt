/*
 * Holds the financial insights journey's navigation graph, per-screen settings, amount formatter,
 * toolbar and common error settings in an immutable data class with a private constructor, which
 * the nested Builder calls. The Builder starts each value from a default, and build copies its
 * current values into a new instance. configure works the other way: it seeds a fresh Builder with
 * an instance's values, lets the caller change them, and builds again, which leaves the original
 * instance unchanged.
 */
package com.galdalor.android.identity

import androidx.annotation.NavigationRes
import com.galdalor.android.retail.journey.financialinsights.R

/** Configuration of the financial insights journey. */
data class FinancialInsightsJourneyConfiguration private constructor(
    internal val builder: Builder,
    @NavigationRes internal val navigationGraphRes: Int,
    val insightsScreen: InsightsScreenConfiguration,
    val categoryDetailsScreen: CategoryDetailsScreenConfiguration,
    val selectBudgetCategoryScreen: SelectBudgetCategoryScreenConfiguration,
    val setBudgetAmountScreen: SetBudgetAmountScreenConfiguration,
    val editBudgetAmountScreen: EditBudgetAmountScreenConfiguration,
    val createBudgetSuccessScreen: CreateBudgetSuccessScreenConfiguration,
    val transactionsConfiguration: TransactionsConfiguration,
    val budgetCommonConfiguration: BudgetCommonConfiguration,
    val amountCurrencyFormatter: AmountCurrencyFormatter,
    val toolbarConfiguration: ToolbarConfiguration,
    val commonErrors: CommonErrorsConfiguration,
) {

    /** Applies [initializer] to a new builder holding this configuration's values and builds a new configuration from it. */
    fun configure(initializer: Builder.() -> Unit): FinancialInsightsJourneyConfiguration {
        // A new Builder is used rather than the stored builder, so the initializer cannot alter
        // the builder that this instance still references.
        return Builder().also {
            // Every constructor value except builder is copied here. A new property left out of
            // this list would reset to its Builder default on each configure call.
            it.navigationGraphRes = navigationGraphRes
            it.insightsScreen = insightsScreen
            it.categoryDetailsScreen = categoryDetailsScreen
            it.selectBudgetCategoryScreen = selectBudgetCategoryScreen
            it.setBudgetAmountScreen = setBudgetAmountScreen
            it.editBudgetAmountScreen = editBudgetAmountScreen
            it.createBudgetSuccessScreen = createBudgetSuccessScreen
            it.transactionsConfiguration = transactionsConfiguration
            it.budgetCommonConfiguration = budgetCommonConfiguration
            it.amountCurrencyFormatter = amountCurrencyFormatter
            it.toolbarConfiguration = toolbarConfiguration
            it.commonErrors = commonErrors
        }.apply(initializer).build()
    }

    class Builder {
        /**
         * Defaults to the journey's own navigation graph, and a replacement must also be a
         * navigation resource.
         */
        @NavigationRes
        var navigationGraphRes: Int = R.navigation.financial_insights_journey_nav_graph
        /**
         * Each screen configuration starts from an empty initializer block.
         */
        var insightsScreen = InsightsScreenConfiguration {}
        var categoryDetailsScreen = CategoryDetailsScreenConfiguration {}
        var selectBudgetCategoryScreen = SelectBudgetCategoryScreenConfiguration {}
        var setBudgetAmountScreen = SetBudgetAmountScreenConfiguration {}
        var editBudgetAmountScreen = EditBudgetAmountScreenConfiguration {}
        var transactionsConfiguration = TransactionsConfiguration {}
        var budgetCommonConfiguration = BudgetCommonConfiguration {}
        /**
         * The explicit type lets callers assign any AmountCurrencyFormatter, not just a
         * NoOpHandler.
         */
        var amountCurrencyFormatter: AmountCurrencyFormatter = NoOpHandler()
        var toolbarConfiguration = ToolbarConfiguration {}
        var commonErrors: CommonErrorsConfiguration = CommonErrorsConfiguration {}
        var createBudgetSuccessScreen = CreateBudgetSuccessScreenConfiguration {}

        /**
         * The new configuration keeps a reference to this builder; configure() copies the
         * configuration's own values into a new one.
         */
        fun build(): FinancialInsightsJourneyConfiguration {
            // Named arguments keep this call correct even though the Builder declares its
            // properties in a different order. Because builder is a constructor property,
            // data-class equality also compares this Builder, which defines no equals of its own.
            return FinancialInsightsJourneyConfiguration(
                builder = this,
                navigationGraphRes = navigationGraphRes,
                insightsScreen = insightsScreen,
                categoryDetailsScreen = categoryDetailsScreen,
                selectBudgetCategoryScreen = selectBudgetCategoryScreen,
                setBudgetAmountScreen = setBudgetAmountScreen,
                editBudgetAmountScreen = editBudgetAmountScreen,
                createBudgetSuccessScreen = createBudgetSuccessScreen,
                transactionsConfiguration = transactionsConfiguration,
                budgetCommonConfiguration = budgetCommonConfiguration,
                amountCurrencyFormatter = amountCurrencyFormatter,
                toolbarConfiguration = toolbarConfiguration,
                commonErrors = commonErrors,
            )
        }
    }
}
