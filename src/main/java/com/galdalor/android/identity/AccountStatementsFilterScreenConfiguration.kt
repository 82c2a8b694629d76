/*
 * Holds every text, icon, colour and behaviour provider that the account statements filter screen
 * needs, so a host app can restyle or reword that screen without changing its code. Values are
 * staged in the nested Builder, which starts from this module's own string, drawable and
 * theme-attribute defaults. Callers override single fields through chained with-calls, or by
 * assigning the public vars inside the top-level initializer function. build() then fixes the
 * current Builder values into the immutable data class, whose private constructor leaves the
 * Builder as the only way to create one.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.accountstatements.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so instances come only from Builder.build(). This annotation keeps
 * the generated copy() as visible as the class, so callers can still derive a variant from an
 * existing configuration, for example copy(screenTitle = t), even though they cannot call the
 * constructor.
 */
@ExposedCopyVisibility
data class AccountStatementsFilterScreenConfiguration private constructor(
    val screenTitle: DeferredText,
    val closeIcon: IconResource,
    val closeIconAccessibilityText: DeferredText,
    val resetButtonTitle: DeferredText,
    val resetButtonColor: TextColor,
    val toolbarBackground: TextColor,
    val toolbarTitleColor: TextColor,
    val dateRangeTitle: DeferredText,
    val dateRangeFrom: DeferredText,
    val dateRangeTo: DeferredText,
    val dateFieldHint: DeferredText,
    val showStatementCategoryFilter: BooleanValueSource,
    val statementTypesTitle: DeferredText,
    val clearDateFromContentDescription: DeferredText,
    val clearDateToContentDescription: DeferredText,
    val applyButtonTitle: DeferredText,
    val background: TextColor,
    val filterChipRepresentationProvider: FilterChipProvider,
    val categoryFilterAccessibilityProvider: DeferredTextMapper3,
    val categoryFilterSwitchAccessibilityProvider: CategoryFilterSwitchAccessibilityProvider,
) {

    /**
     * Mutable staging area for the configuration. Every field is a public var with a default, so
     * build() succeeds even if nothing is set. A Builder can be reused, and each build() takes the
     * values held at that moment; later assignments do not reach configurations already built.
     */
    class Builder {

        /**
         * Text defaults are DeferredText.Resource wrappers around this module's string IDs, so the
         * actual string is produced only when a Context resolves it. A host can swap in any other
         * DeferredText here.
         */
        var screenTitle: DeferredText =
            DeferredText.Resource(R.string.accountStatements_filter_labels_title)
        var closeIcon: IconResource = IconResource.Resource(R.drawable.ic_close_black_24)
        var closeIconAccessibilityText: DeferredText =
            DeferredText.Resource(R.string.accountStatements_filter_a11y_homeAsUpIndicator)
        var resetButtonTitle: DeferredText =
            DeferredText.Resource(R.string.accountStatements_filter_buttons_reset)
        /**
         * Colours are theme attributes, not fixed values, so the reset button follows whatever
         * colorDanger the active theme defines. TextColor is also the type used for the toolbar
         * and screen backgrounds below.
         */
        var resetButtonColor: TextColor =
            TextColor.AttributeColor(R.attr.colorDanger)
        /**
         * Uses the same colorSurface attribute as background, so the toolbar and the screen body
         * match until either one is overridden on its own.
         */
        var toolbarBackground: TextColor =
            TextColor.AttributeColor(R.attr.colorSurface)
        var toolbarTitleColor: TextColor =
            TextColor.AttributeColor(R.attr.colorOnBackground)
        var dateRangeTitle: DeferredText =
            DeferredText.Resource(R.string.accountStatements_filter_dateRange_labels_title)
        var dateRangeFrom: DeferredText =
            DeferredText.Resource(R.string.accountStatements_filter_dateRange_labels_from)
        var dateRangeTo: DeferredText =
            DeferredText.Resource(R.string.accountStatements_filter_dateRange_labels_to)
        var dateFieldHint: DeferredText =
            DeferredText.Resource(R.string.accountStatements_filter_dateRange_labels_placeholder)
        /**
         * This is a BooleanValueSource rather than a plain Boolean. The default Constant(true)
         * shows the statement category filter, and a different source can make that decision
         * instead.
         */
        var showStatementCategoryFilter: BooleanValueSource =
            BooleanValueSource.Constant(true)
        var statementTypesTitle: DeferredText =
            DeferredText.Resource(R.string.accountStatements_filter_statementType_labels_title)
        var clearDateFromContentDescription: DeferredText =
            DeferredText.Resource(R.string.accountStatements_filter_dateRange_contentDescriptions_from)
        var clearDateToContentDescription: DeferredText =
            DeferredText.Resource(R.string.accountStatements_filter_dateRange_contentDescriptions_to)
        var applyButtonTitle: DeferredText =
            DeferredText.Resource(R.string.accountStatements_filter_buttons_applyFilters)
        var background: TextColor =
            TextColor.AttributeColor(R.attr.colorSurface)
        /**
         * The three provider defaults are INSTANCE values, so every configuration that leaves them
         * unchanged shares the same provider objects. Replacing one changes how filter chips or
         * category accessibility text are produced for that configuration only.
         */
        var filterChipRepresentationProvider: FilterChipProvider =
            DateRangeFilterFactory.INSTANCE
        var categoryFilterAccessibilityProvider: DeferredTextMapper3 =
            FilterCategoryProvider.INSTANCE
        var categoryFilterSwitchAccessibilityProvider: CategoryFilterSwitchAccessibilityProvider =
            SwitchAccessibilityTextMapper.INSTANCE

        /**
         * Each with-method assigns one field and, through apply, returns this same Builder, so
         * calls chain, e.g. Builder().withScreenTitle(t).withBackground(c).build(). The effect is
         * the same as assigning the var directly.
         */
        fun withCategoryFilterAccessibilityProvider(categoryFilterAccessibilityProvider: DeferredTextMapper3) =
            apply { this.categoryFilterAccessibilityProvider = categoryFilterAccessibilityProvider }

        fun withCategoryFilterSwitchAccessibilityProvider(categoryFilterSwitchAccessibilityProvider: CategoryFilterSwitchAccessibilityProvider) =
            apply { this.categoryFilterSwitchAccessibilityProvider = categoryFilterSwitchAccessibilityProvider }

        fun withClearDateFromContentDescription(clearDateFromContentDescription: DeferredText) =
            apply { this.clearDateFromContentDescription = clearDateFromContentDescription }

        fun withClearDateToContentDescription(clearDateToContentDescription: DeferredText) =
            apply { this.clearDateToContentDescription = clearDateToContentDescription }

        fun withCloseIcon(closeIcon: IconResource) =
            apply { this.closeIcon = closeIcon }

        fun withCloseIconAccessibilityText(closeIconAccessibilityText: DeferredText) =
            apply { this.closeIconAccessibilityText = closeIconAccessibilityText }

        fun withDateFieldHint(dateFieldHint: DeferredText) =
            apply { this.dateFieldHint = dateFieldHint }

        fun withDateRangeFrom(dateRangeFrom: DeferredText) =
            apply { this.dateRangeFrom = dateRangeFrom }

        fun withDateRangeTitle(dateRangeTitle: DeferredText) =
            apply { this.dateRangeTitle = dateRangeTitle }

        fun withDateRangeTo(dateRangeTo: DeferredText) =
            apply { this.dateRangeTo = dateRangeTo }

        fun withFilterChipRepresentationProvider(filterChipRepresentationProvider: FilterChipProvider) =
            apply { this.filterChipRepresentationProvider = filterChipRepresentationProvider }

        fun withResetButtonColor(resetButtonColor: TextColor) =
            apply { this.resetButtonColor = resetButtonColor }

        fun withResetButtonTitle(resetButtonTitle: DeferredText) =
            apply { this.resetButtonTitle = resetButtonTitle }

        fun withScreenTitle(screenTitle: DeferredText) =
            apply { this.screenTitle = screenTitle }

        fun withShowStatementCategoryFilter(showStatementCategoryFilter: BooleanValueSource) =
            apply { this.showStatementCategoryFilter = showStatementCategoryFilter }

        fun withStatementTypesTitle(statementTypesTitle: DeferredText) =
            apply { this.statementTypesTitle = statementTypesTitle }

        fun withToolbarBackground(toolbarBackground: TextColor) =
            apply { this.toolbarBackground = toolbarBackground }

        fun withToolbarTitleColor(toolbarTitleColor: TextColor) =
            apply { this.toolbarTitleColor = toolbarTitleColor }

        fun withApplyButtonTitle(applyButtonTitle: DeferredText) =
            apply { this.applyButtonTitle = applyButtonTitle }

        fun withBackground(background: TextColor) =
            apply { this.background = background }

        /**
         * Passes every field by name to the private constructor, which declares no defaults. A
         * field added to the data class must also be added to the Builder and passed here, or this
         * call will not compile.
         */
        fun build() = AccountStatementsFilterScreenConfiguration(
            screenTitle = screenTitle,
            closeIcon = closeIcon,
            closeIconAccessibilityText = closeIconAccessibilityText,
            resetButtonTitle = resetButtonTitle,
            resetButtonColor = resetButtonColor,
            toolbarBackground = toolbarBackground,
            toolbarTitleColor = toolbarTitleColor,
            dateRangeTitle = dateRangeTitle,
            dateRangeFrom = dateRangeFrom,
            dateRangeTo = dateRangeTo,
            dateFieldHint = dateFieldHint,
            showStatementCategoryFilter = showStatementCategoryFilter,
            statementTypesTitle = statementTypesTitle,
            clearDateFromContentDescription = clearDateFromContentDescription,
            clearDateToContentDescription = clearDateToContentDescription,
            applyButtonTitle = applyButtonTitle,
            background = background,
            filterChipRepresentationProvider = filterChipRepresentationProvider,
            categoryFilterAccessibilityProvider = categoryFilterAccessibilityProvider,
            categoryFilterSwitchAccessibilityProvider = categoryFilterSwitchAccessibilityProvider,
        )

    }
}

/**
 * Builds an [AccountStatementsFilterScreenConfiguration] from its builder defaults, changed by [initializer].
 */
@Suppress("FunctionName")
fun AccountStatementsFilterScreenConfiguration(
    initializer: AccountStatementsFilterScreenConfiguration.Builder.() -> Unit,
): AccountStatementsFilterScreenConfiguration =
    AccountStatementsFilterScreenConfiguration.Builder().apply(initializer).build()
