/*
 * Maps budget data and a selected period to DeferredText for a category details screen, using one
 * swappable lambda per UI element. Builder fields hold the default lambdas, and build copies them
 * into a mapper. configure works the other way: it seeds a fresh Builder with the mapper's current
 * lambdas, so an initializer changes only what it assigns. Three defaults return objects whose
 * resolve does the string-resource formatting, category-name lookup and amount formatting only
 * once a Context is supplied.
 */
package com.galdalor.android.identity

import android.content.Context
import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredFormattedString
import com.galdalor.deferredresources.DeferredText
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * [CategoryDetailsUiDataMapper] is a data class that contains the functions to map budget item's data that is going to be displayed
 * on Category Details Screen.
 *
 * To configure it, provide lambdas of mapper for any UI element.
 *
 * @property periodText provides mapping for title
 * @property createBudgetTitle provides mapping for create budget title
 * @property budgetTitle provides mapping for budget title

 * There is a default configuration for each of them.
 */
public data class CategoryDetailsUiDataMapper private constructor(
    private val builder: Builder,
    val periodText: (LocalDate, FinancialInsightsJourneyConfiguration) -> DeferredText,
    val createBudgetTitle: (String, FinancialInsightsJourneyConfiguration) -> DeferredText,
    val budgetTitle: (BudgetItem, FinancialInsightsJourneyConfiguration) -> DeferredText,
    val budgetSubtitle: (BudgetItem, FinancialInsightsJourneyConfiguration) -> DeferredText,
    val budgetFirstAccessoryText: (BudgetItem, FinancialInsightsJourneyConfiguration) -> DeferredText,
    val budgetSecondAccessoryText: (BudgetItem, FinancialInsightsJourneyConfiguration) -> DeferredText,
    val updatedBudgetMessage: (BudgetItem, String, FinancialInsightsJourneyConfiguration) -> DeferredText,
) {

    /**
     * Applies [initializer] to a new builder holding this mapper's lambdas and builds a new mapper from it.
     */
    public fun configure(initializer: Builder.() -> Unit): CategoryDetailsUiDataMapper {
        // The builder is seeded with the current lambdas rather than the Builder defaults, so any
        // lambda the initializer leaves alone keeps its present value and chained configure calls
        // add up.
        return Builder().also {
            it.periodText = periodText
            it.createBudgetTitle = createBudgetTitle
            it.budgetTitle = budgetTitle
            it.budgetSubtitle = budgetSubtitle
            it.budgetFirstAccessoryText = budgetFirstAccessoryText
            it.budgetSecondAccessoryText = budgetSecondAccessoryText
            it.updatedBudgetMessage = updatedBudgetMessage
        }.apply(initializer).build()
    }

    /**
     * A mutable holder of one lambda per UI element, each starting at a default; build snapshots
     * the values held at that moment into a mapper.
     */
    public class Builder {
        /**
         * Formats the date right away with the pattern, which gives the full month name in the
         * default locale and a four-digit year; the configuration argument is ignored.
         */
        var periodText: (LocalDate, FinancialInsightsJourneyConfiguration) -> DeferredText = { selectedPeriod, _ ->
            DeferredText.Constant(
                selectedPeriod.format(
                    DateTimeFormatter.ofPattern(
                        "MMMM yyyy"
                    )
                )
            )
        }

        /**
         * The display name comes from the configuration's category name map when that map has the
         * category as a key, and otherwise from the raw category string; both the lookup and the
         * formatting wait until resolve gets a Context.
         */
        var createBudgetTitle: (String, FinancialInsightsJourneyConfiguration) -> DeferredText = { category, configuration ->
            object : DeferredText {
                override fun resolve(context: Context): CharSequence {
                    return DeferredFormattedString.Resource(R.string.financialInsights_categoryDetailsScreen_budget_labels_create_title).format(
                        context,
                        configuration.transactionsConfiguration.transactionCategoryName.getOrDefault(
                            category,
                            DeferredText.Constant(category)
                        ).resolve(context)
                    )
                }
            }
        }

        /**
         * An item whose isPositive is true gets the overspent title and any other item gets the
         * left-to-spend title; the first accessory text below follows the same split.
         */
        var budgetTitle: (BudgetItem, FinancialInsightsJourneyConfiguration) -> DeferredText = { budgetItem, _ ->
            if (budgetItem.isPositive) {
                DeferredText.Resource(FinancialInsightsStrings.instance.categoryBudgetOverspentTitle)
            } else {
                DeferredText.Resource(FinancialInsightsStrings.instance.categoryBudgetLeftToSpendTitle)
            }
        }

        var budgetSubtitle: (BudgetItem, FinancialInsightsJourneyConfiguration) -> DeferredText = { _, _ ->
            DeferredText.Resource(FinancialInsightsStrings.instance.categoryBudgetTotalLabel)
        }

        /**
         * Unlike the resource-based defaults, this formats the amount at once into a constant: the
         * overspent amount when isPositive is true, the available amount otherwise.
         */
        var budgetFirstAccessoryText: (BudgetItem, FinancialInsightsJourneyConfiguration) -> DeferredText = { budgetItem, configuration ->
            if (budgetItem.isPositive) {
                DeferredText.Constant(
                    configuration.amountCurrencyFormatter.format(
                        budgetItem.overspent.amount,
                        budgetItem.overspent.currencyCode
                    )
                )
            } else {
                DeferredText.Constant(
                    configuration.amountCurrencyFormatter.format(
                        budgetItem.available.amount,
                        budgetItem.available.currencyCode
                    )
                )
            }
        }

        /**
         * At resolve time, inserts the spending limit, formatted with its own currency code, into
         * the limit string resource.
         */
        var budgetSecondAccessoryText: (BudgetItem, FinancialInsightsJourneyConfiguration) -> DeferredText = { budgetItem, configuration ->
            object : DeferredText {
                override fun resolve(context: Context): CharSequence {
                    return DeferredFormattedString.Resource(R.string.financialInsights_categoryDetailsScreen_budget_labels_amount_limit).format(
                        context,
                        configuration.amountCurrencyFormatter.format(
                            budgetItem.spendingLimit.amount,
                            budgetItem.spendingLimit.currencyCode
                        )
                    )
                }
            }
        }

        /**
         * The String argument is ignored. The category comes from budgetItem.categoryName, mapped
         * to a display name as in createBudgetTitle, and goes into the message together with the
         * formatted spending limit.
         */
        var updatedBudgetMessage: (BudgetItem, String, FinancialInsightsJourneyConfiguration) -> DeferredText = { budgetItem, _, configuration ->
            object : DeferredText {
                override fun resolve(context: Context): CharSequence {
                    return DeferredFormattedString.Resource(FinancialInsightsStrings.instance.categoryBudgetUpdatedMessage).format(
                        context,
                        configuration.transactionsConfiguration.transactionCategoryName.getOrDefault(
                            budgetItem.categoryName,
                            DeferredText.Constant(budgetItem.categoryName)
                        ).resolve(context),
                        configuration.amountCurrencyFormatter.format(
                            budgetItem.spendingLimit.amount,
                            budgetItem.spendingLimit.currencyCode
                        )
                    )
                }
            }
        }

        /**
         * The mapper keeps a reference to this builder in its private builder property, and
         * because that is a constructor property it also takes part in the data class equals and
         * hashCode.
         */
        public fun build(): CategoryDetailsUiDataMapper {
            return CategoryDetailsUiDataMapper(
                builder = this,
                periodText = periodText,
                createBudgetTitle = createBudgetTitle,
                budgetTitle = budgetTitle,
                budgetSubtitle = budgetSubtitle,
                budgetFirstAccessoryText = budgetFirstAccessoryText,
                budgetSecondAccessoryText = budgetSecondAccessoryText,
                updatedBudgetMessage = updatedBudgetMessage
            )
        }

        /**
         * Equality is decided by the seven lambdas, each compared with its own equals; Kotlin
         * lambda objects do not override equals, so two separately created lambdas with identical
         * bodies count as different.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            // Smart-casts other so that the field comparisons below compile.
            other as Builder

            if (periodText != other.periodText) return false
            if (createBudgetTitle != other.createBudgetTitle) return false
            if (budgetTitle != other.budgetTitle) return false
            if (budgetSubtitle != other.budgetSubtitle) return false
            if (budgetFirstAccessoryText != other.budgetFirstAccessoryText) return false
            if (budgetSecondAccessoryText != other.budgetSecondAccessoryText) return false
            if (updatedBudgetMessage != other.updatedBudgetMessage) return false

            return true
        }

        /**
         * Combines the same seven lambdas, in the same order as equals, with the usual
         * multiply-by-31 fold, which keeps hashCode consistent with equals; Int overflow simply
         * wraps around.
         */
        override fun hashCode(): Int {
            var result = periodText.hashCode()
            result = 31 * result + createBudgetTitle.hashCode()
            result = 31 * result + budgetTitle.hashCode()
            result = 31 * result + budgetSubtitle.hashCode()
            result = 31 * result + budgetFirstAccessoryText.hashCode()
            result = 31 * result + budgetSecondAccessoryText.hashCode()
            result = 31 * result + updatedBudgetMessage.hashCode()
            return result
        }
    }
}

/** Builds a [CategoryDetailsUiDataMapper] with the defaults changed by [initializer]. */
public fun CategoryDetailsUiDataMapper(initializer: CategoryDetailsUiDataMapper.Builder.() -> Unit): CategoryDetailsUiDataMapper =
    CategoryDetailsUiDataMapper.Builder().apply(initializer).build()
