package com.galdalor.android.retail.journey.accountstatements.filter

import com.galdalor.android.retail.accountstatements.R
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * The configuration class for the account statements filter screen.
 *
 * @property screenTitle Represents the title displayed in the toolbar of the screen(accountStatements_filter_labels_title).
 * @property resetButtonTitle Represents the title of the reset option in the screen(accountStatements_filter_buttons_reset).
 * @property dateRangeTitle Represents the title of the date range section of the screen(dateRange_labels_title).
 * @property dateRangeFrom Represents the title of the from date range section of the screen(dateRange_labels_from).
 * @property dateRangeTo Represents the title of the to date range section of the screen(dateRange_labels_to).
 * @property dateFieldHint Represents the title of the hint for the date fields of the screen(dateRange_labels_placeholder).
 * @property showStatementCategoryFilter Flag that allows toggling the statement category filter in the screen.
 * @property statementTypesTitle Represents the statement types title of the screen(statementType_labels_title).
 * @property clearDateFromContentDescription Represents the description of the date from clear icon.
 * @property clearDateToContentDescription Represents the description of the date to clear icon.
 * @property applyButtonTitle Represents the title of the apply button in the screen(accountStatements_filter_buttons_applyFilters).
 *
 */
@DataApi
public data class AccountStatementsFilterScreenConfiguration private constructor(
    val screenTitle: DeferredText,
    val resetButtonTitle: DeferredText,
    val dateRangeTitle: DeferredText,
    val dateRangeFrom: DeferredText,
    val dateRangeTo: DeferredText,
    val dateFieldHint: DeferredText,
    val showStatementCategoryFilter: DeferredBoolean,
    val statementTypesTitle: DeferredText,
    val clearDateFromContentDescription: DeferredText,
    val clearDateToContentDescription: DeferredText,
    val applyButtonTitle: DeferredText,
) {

    /**
     * The constructor is private, so this Builder is the only way to create the configuration.
     * Every field starts with a default string resource or constant.
     */
    public class Builder {

        /**
         * Resource texts are stored unresolved and turned into strings later, against a context.
         */
        public var screenTitle: DeferredText = DeferredText.Resource(R.string.accountStatements_filter_labels_title)
        public var resetButtonTitle: DeferredText = DeferredText.Resource(R.string.accountStatements_filter_buttons_reset)

        public var dateRangeTitle: DeferredText = DeferredText.Resource(R.string.accountStatements_filter_dateRange_labels_title)
        public var dateRangeFrom: DeferredText = DeferredText.Resource(R.string.accountStatements_filter_dateRange_labels_from)
        public var dateRangeTo: DeferredText = DeferredText.Resource(R.string.accountStatements_filter_dateRange_labels_to)
        public var dateFieldHint: DeferredText = DeferredText.Resource(R.string.accountStatements_filter_dateRange_labels_placeholder)

        /**
         * The statement category filter is shown unless this is replaced.
         */
        public var showStatementCategoryFilter: DeferredBoolean = DeferredBoolean.Constant(true)

        public var statementTypesTitle: DeferredText = DeferredText.Resource(R.string.accountStatements_filter_statementType_labels_title)

        public var clearDateFromContentDescription: DeferredText = DeferredText.Resource(R.string.accountStatements_filter_dateRange_contentDescriptions_from)
        public var clearDateToContentDescription: DeferredText = DeferredText.Resource(R.string.accountStatements_filter_dateRange_contentDescriptions_to)
        public var applyButtonTitle: DeferredText = DeferredText.Resource(R.string.accountStatements_filter_buttons_applyFilters)


        /**
         * Each with-method sets one field and returns the same builder, so calls can be chained.
         * Assigning the public var directly has the same effect.
         */
        public fun withScreenTitle(screenTitle: DeferredText): Builder = apply { this.screenTitle = screenTitle }

        public fun withResetButtonTitle(resetButtonTitle: DeferredText): Builder = apply { this.resetButtonTitle = resetButtonTitle }

        public fun withDateRangeTitle(dateRangeTitle: DeferredText): Builder = apply { this.dateRangeTitle = dateRangeTitle }

        public fun withDateRangeFrom(dateRangeFrom: DeferredText): Builder = apply { this.dateRangeFrom = dateRangeFrom }

        public fun withDateRangeTo(dateRangeTo: DeferredText): Builder = apply { this.dateRangeTo = dateRangeTo }

        public fun withDateFieldHint(dateFieldHint: DeferredText): Builder = apply { this.dateFieldHint = dateFieldHint }

        public fun withShowStatementCategoryFilter(showStatementCategoryFilter: DeferredBoolean): Builder =
            apply { this.showStatementCategoryFilter = showStatementCategoryFilter }

        public fun withStatementTypesTitle(statementTypesTitle: DeferredText): Builder =
            apply { this.statementTypesTitle = statementTypesTitle }

        public fun withClearDateFromContentDescription(clearDateFromContentDescription: DeferredText): Builder =
            apply { this.clearDateFromContentDescription = clearDateFromContentDescription }

        public fun withClearDateToContentDescription(clearDateToContentDescription: DeferredText): Builder =
            apply { this.clearDateToContentDescription = clearDateToContentDescription }

        public fun withApplyButtonTitle(applyButtonTitle: DeferredText): Builder =
            apply { this.applyButtonTitle = applyButtonTitle }

        /**
         * Arguments are passed by position, so their order must match the constructor. Most fields
         * are DeferredText, so swapping two of them still compiles but shows the wrong text.
         */
        public fun build(): AccountStatementsFilterScreenConfiguration = AccountStatementsFilterScreenConfiguration(
            screenTitle,
            resetButtonTitle,
            dateRangeTitle,
            dateRangeFrom,
            dateRangeTo,
            dateFieldHint,
            showStatementCategoryFilter,
            statementTypesTitle,
            clearDateFromContentDescription,
            clearDateToContentDescription,
            applyButtonTitle
        )

    }
}
