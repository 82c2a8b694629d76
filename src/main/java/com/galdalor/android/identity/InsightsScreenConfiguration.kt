package com.galdalor.android.identity

import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText
import java.time.format.DateTimeFormatter

/**
 * UI configuration for the insights screen.
 *
 * @property screenTitle Title displayed at the top of the screen.
 * @property navigationIcon Icon of the navigation button. May be `null`.
 * @property navigationIconContentDescription Content description of the [navigation icon][navigationIcon].
 * @property previousPeriodIcon Icon of the "previous" period navigation button.
 * @property previousPeriodIconContentDescription Content description of the [previous period navigation button][previousPeriodIcon].
 * @property nextPeriodIcon Icon of the "next" period navigation button.
 * @property nextPeriodIconContentDescription Content description of the [next period navigation button][nextPeriodIcon].
 * @property totalSpendingTitle Title of Total Monthly Spending section.
 * @property totalSpendingIsLoadingContentDescription Content description of the Total Monthly Spending section while it is loading.
 * @property totalSpendingForMonthContentDescription Content description of the Total Monthly Spending for selected period.
 * @property noInsightsInformationForMonthContentDescription Content description denoting lack of information in the Total Monthly Spending section.
 * @property monthDateFormatter [TemporalFormatter] used to format the selected period.
 * @property budgetSection Configuration for Monthly Spending Budget section.
 * @property spendingByCategoryTitle Title of Spending by Category section.
 * @property missingSpendingAmount Message to display if amount for the spending cannot be displayed.
 * @property noTransactionsDrawable Icon displayed when there are no transactions for selected period.
 * @property noTransactionsDrawableBackground Background color for the [noTransactionsDrawable].
 * @property noTransactionsTitle Title displayed when there are no transactions for selected period.
 * @property noTransactionsSubtitle Subtitle displayed when there are no transactions for selected period.
 * @property uiDataMapper Instance of [InsightsUiDataMapper] to map models for UI state.
 */
data class InsightsScreenConfiguration private constructor(
    private val builder: Builder,
    val screenTitle: DeferredText,
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,
    val previousPeriodIcon: IconResource,
    val previousPeriodIconContentDescription: DeferredText?,
    val nextPeriodIcon: IconResource,
    val nextPeriodIconContentDescription: DeferredText?,
    val totalSpendingTitle: DeferredText,
    val totalSpendingIsLoadingContentDescription: DeferredText?,
    val totalSpendingForMonthContentDescription: FormatText?,
    val noInsightsInformationForMonthContentDescription: FormatText?,
    val monthDateFormatter: TemporalFormatter,
    val budgetSection: BudgetSectionConfiguration?,
    val spendingByCategoryTitle: DeferredText,
    val missingSpendingAmount: DeferredText,
    val noTransactionsDrawable: IconResource,
    val noTransactionsDrawableBackground: TextColor,
    val noTransactionsTitle: DeferredText,
    val noTransactionsSubtitle: DeferredText,
    val uiDataMapper: InsightsUiDataMapper,
) {
    /** Applies [initializer] to a new builder holding this configuration's values and builds a new [InsightsScreenConfiguration]. */
    fun edit(initializer: Builder.() -> Unit): InsightsScreenConfiguration = Builder().also {
        it.screenTitle = screenTitle
        it.navigationIcon = navigationIcon
        it.navigationIconContentDescription = navigationIconContentDescription
        it.previousPeriodIcon = previousPeriodIcon
        it.previousPeriodIconContentDescription = previousPeriodIconContentDescription
        it.nextPeriodIcon = nextPeriodIcon
        it.nextPeriodIconContentDescription = nextPeriodIconContentDescription
        it.totalSpendingTitle = totalSpendingTitle
        it.totalSpendingIsLoadingContentDescription = totalSpendingIsLoadingContentDescription
        it.totalSpendingForMonthContentDescription = totalSpendingForMonthContentDescription
        it.noInsightsInformationForMonthContentDescription = noInsightsInformationForMonthContentDescription
        it.monthDateFormatter = monthDateFormatter
        it.budgetSection = budgetSection
        it.spendingByCategoryTitle = spendingByCategoryTitle
        it.missingSpendingAmount = missingSpendingAmount
        it.noTransactionsDrawable = noTransactionsDrawable
        it.noTransactionsDrawableBackground = noTransactionsDrawableBackground
        it.noTransactionsTitle = noTransactionsTitle
        it.noTransactionsSubtitle = noTransactionsSubtitle
        it.uiDataMapper = uiDataMapper
    }.apply(initializer).build()

    /** Builder class for [InsightsScreenConfiguration]. */
    class Builder {
        // Every var here is read once by build(). The built configuration keeps this same builder,
        // but edit() applies its changes to a new builder holding the configuration's values, so
        // a later edit of the original configuration starts from the original values.
        var screenTitle: DeferredText = DeferredText.Resource(
            resId = R.string.financialInsights_insights_insightsScreen_labels_screenTitle,
        )

        // Nullable, unlike the period arrows. The default comes from IconSources rather than a
        // drawable resource of this journey.
        var navigationIcon: IconResource? = IconSources.getHomeAsUpIcon()

        var navigationIconContentDescription: DeferredText? = DeferredText.Resource(
            resId = R.string.financialInsights_insights_insightsScreen_navigation_back_contentDescription,
        )

        // The previous and next icons have non-null types, so both buttons always get an icon,
        // while their content descriptions may be null.
        var previousPeriodIcon: IconResource = IconSources.getBackArrowIcon()

        var previousPeriodIconContentDescription: DeferredText? = DeferredText.Resource(
            resId = R.string.financialInsights_insights_insightsScreen_button_previousMonth_contentDescription,
        )

        var nextPeriodIcon: IconResource = IconSources.getForwardArrowIcon()

        var nextPeriodIconContentDescription: DeferredText? = DeferredText.Resource(
            resId = R.string.financialInsights_insights_insightsScreen_button_nextMonth_contentDescription,
        )

        var totalSpendingTitle: DeferredText = DeferredText.Resource(
            resId = R.string.financialInsights_insights_insightsScreen_labels_totalSpending_title,
        )

        var totalSpendingIsLoadingContentDescription: DeferredText? = DeferredText.Resource(
            resId = R.string.financialInsights_insights_insightsScreen_labels_insightsInfoIsLoading_title,
        )

        // This uses ContentDescriber rather than DeferredText, as does the no-information
        // description below. The loading description above stays plain DeferredText.
        var totalSpendingForMonthContentDescription: FormatText? = FormatText.ResourceText(
            R.string.financialInsights_insights_insightsScreen_labels_totalSpendingForMonth_title,
        )

        var noInsightsInformationForMonthContentDescription: FormatText? = FormatText.ResourceText(
            R.string.financialInsights_insights_insightsScreen_labels_noInsightsInfoForMonth_title,
        )

        // The selected period is formatted through this. Replacing it changes only the period
        // label, not the other texts here.
        var monthDateFormatter: TemporalFormatter = TemporalFormatter { DateTimeFormatter.ofPattern("MMMM yyyy").format(it) }

        // Nullable, unlike the other section settings. The empty initializer gives a
        // BudgetSectionConfiguration with all of its own defaults.
        var budgetSection: BudgetSectionConfiguration? = BudgetSectionConfiguration { }

        var spendingByCategoryTitle: DeferredText = DeferredText.Resource(
            resId = R.string.financialInsights_insights_insightsScreen_labels_spendingByCategory_title,
        )

        var missingSpendingAmount: DeferredText = DeferredText.Resource(
            resId = R.string.financialInsights_insights_insightsScreen_labels_missingSpendingAmount_title,
        )

        var noTransactionsDrawable: IconResource = IconResource.Resource(resId = R.drawable.ic_financial_insights_journey_no_transactions,
        )

        // This is resolved from a theme attribute rather than a fixed color, so the background
        // follows the theme in use.
        var noTransactionsDrawableBackground: TextColor = TextColor.AttributeColor(
            R.attr.stateViewIconBackground,
        )

        var noTransactionsTitle: DeferredText = DeferredText.Resource(
            resId = R.string.financialInsights_insights_insightsScreen_error_noTransactions_title,
        )

        var noTransactionsSubtitle: DeferredText = DeferredText.Resource(
            resId = R.string.financialInsights_insights_insightsScreen_error_noTransactions_subtitle,
        )

        // The empty initializer leaves every mapping on the mapper's own defaults. Replace this to
        // change how models become UI state.
        var uiDataMapper: InsightsUiDataMapper = InsightsUiDataMapper { }

        /** Constructs a new instance of [InsightsScreenConfiguration]. */
        fun build(): InsightsScreenConfiguration = InsightsScreenConfiguration(
            builder = this,
            screenTitle = screenTitle,
            navigationIcon = navigationIcon,
            navigationIconContentDescription = navigationIconContentDescription,
            previousPeriodIcon = previousPeriodIcon,
            previousPeriodIconContentDescription = previousPeriodIconContentDescription,
            nextPeriodIcon = nextPeriodIcon,
            nextPeriodIconContentDescription = nextPeriodIconContentDescription,
            totalSpendingTitle = totalSpendingTitle,
            totalSpendingIsLoadingContentDescription = totalSpendingIsLoadingContentDescription,
            totalSpendingForMonthContentDescription = totalSpendingForMonthContentDescription,
            noInsightsInformationForMonthContentDescription = noInsightsInformationForMonthContentDescription,
            monthDateFormatter = monthDateFormatter,
            budgetSection = budgetSection,
            spendingByCategoryTitle = spendingByCategoryTitle,
            missingSpendingAmount = missingSpendingAmount,
            noTransactionsDrawable = noTransactionsDrawable,
            noTransactionsDrawableBackground = noTransactionsDrawableBackground,
            noTransactionsTitle = noTransactionsTitle,
            noTransactionsSubtitle = noTransactionsSubtitle,
            uiDataMapper = uiDataMapper,
        )
    }
}

/** Builds an [InsightsScreenConfiguration] with the defaults changed by [initializer]. */
fun InsightsScreenConfiguration(initializer: InsightsScreenConfiguration.Builder.() -> Unit): InsightsScreenConfiguration =
    InsightsScreenConfiguration.Builder().apply(initializer).build()
