package com.galdalor.android.retail.journey.accountstatements.list

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.accountstatements.R
import com.galdalor.android.retail.journey.accountstatements.AccountSummaryProvider
import com.galdalor.android.retail.journey.accountstatements.common.DeferredDrawableAttribute
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredFormattedString
import com.galdalor.deferredresources.DeferredText
import com.retail.journey.accountstatements.internal.common.DefaultAccountSummaryProvider
import dev.drewhamilton.extracare.DataApi

/**
 * The configuration information for [AccountStatementsListScreen].
 * @property pageSize The page size used when loading the list.
 * @property screenTitle The title of the list screen.
 * @property emptyListTitle Title to be displayed when the list is empty.
 * @property emptyListSubtitle Subtitle to be displayed when the list is empty.
 * @property emptyListImage Image to be displayed when the list is empty.
 * @property noFilterResultsTitle Title to be displayed when there are no results for filtering.
 * @property noFilterResultsSubtitle Subtitle to be displayed when there are no results for filtering.
 * @property noFilterResultsImage Image to be displayed when there are no results for filtering.
 * @property chipDateFrom Label for the chip related to the start date for filtering.
 * @property chipDateUntil Label for the chip related to the end date for filtering.
 * @property chipDateRange Label for the chip related to date range for filtering.
 * @property homeAsUpIndicator The drawable used for the home as navigate up button on Action Bar.
 * @property accountSummaryProvider Callback to get the information of the account.
 * @property accountHeaderCreditCardAmountLimitTitle The title of the amount limit row on [AccountSummaryHeader].
 * @property accountHeaderCreditCardMinimumPaymentTitle The title of the minimum payment row on [AccountSummaryHeader].
 */
@DataApi
class AccountStatementsListScreenConfiguration private constructor(
    val pageSize: Int,
    val screenTitle: DeferredText,
    val emptyListTitle: DeferredText,
    val emptyListSubtitle: DeferredText,
    val emptyListImage: DeferredDrawable?,
    val noFilterResultsTitle: DeferredText,
    val noFilterResultsSubtitle: DeferredText,
    val noFilterResultsImage: DeferredDrawable?,
    val chipDateFrom: DeferredFormattedString,
    val chipDateUntil: DeferredFormattedString,
    val chipDateRange: DeferredFormattedString,
    val homeAsUpIndicator: DeferredDrawable?,
    val accountSummaryProvider: AccountSummaryProvider,
    val accountHeaderCreditCardAmountLimitTitle: DeferredText?,
    val accountHeaderCreditCardMinimumPaymentTitle: DeferredText?,
) {

    /**
     * Builds an [AccountStatementsListScreenConfiguration].
     */
    class Builder {
        /**
         * Passed to the configuration unchanged; build() doesn't reject zero or negative values.
         */
        var pageSize: Int = 10
        /**
         * Defaults are resource references, and nothing is looked up until the value is resolved
         * against a context.
         */
        var screenTitle: DeferredText = DeferredText.Resource(R.string.accountStatements_list_labels_title)
        var emptyListTitle: DeferredText = DeferredText.Resource(
            R.string.accountStatements_list_edgeCase_label_emptyListTitle
        )
        var emptyListSubtitle: DeferredText = DeferredText.Resource(
            R.string.accountStatements_list_edgeCase_label_emptyListSubtitle
        )
        /**
         * Images, the home indicator and the credit-card header titles are nullable and can be set
         * to null, unlike the other texts.
         */
        var emptyListImage: DeferredDrawable? = DeferredDrawable.Resource(
            R.drawable.account_statements_no_filter_empty
        )
        var noFilterResultsTitle: DeferredText = DeferredText.Resource(
            R.string.accountStatements_list_edgeCase_label_noFilterResultsTitle
        )
        var noFilterResultsSubtitle: DeferredText = DeferredText.Resource(
            R.string.accountStatements_list_edgeCase_label_noFilterResultsSubtitle
        )
        var noFilterResultsImage: DeferredDrawable? = DeferredDrawable.Resource(
            R.drawable.account_statements_empty
        )
        /**
         * Unlike the plain labels, the chip labels are format strings that take their arguments
         * when resolved.
         */
        var chipDateFrom: DeferredFormattedString = DeferredFormattedString.Resource(
            R.string.accountStatements_list_chips_label_dateFrom
        )
        var chipDateUntil: DeferredFormattedString = DeferredFormattedString.Resource(
            R.string.accountStatements_list_chips_label_dateUntil
        )
        var chipDateRange: DeferredFormattedString = DeferredFormattedString.Resource(
            R.string.accountStatements_list_chips_label_dateRange
        )
        /**
         * A new default provider is created per Builder, so separate builders never share one.
         */
        var accountSummaryProvider: AccountSummaryProvider = DefaultAccountSummaryProvider()
        /**
         * The drawable comes from the homeAsUpIndicator attribute, so it follows whichever themed
         * context resolves it.
         */
        var homeAsUpIndicator: DeferredDrawable? =
            DeferredDrawableAttribute(android.R.attr.homeAsUpIndicator, true) { drawable, context ->
                // Tints the indicator with the theme's default text color.
                val typedValue = TypedValue()
                // Because resolveRefs is true, resourceId names the color resource. If
                // colorTextDefault is missing from the theme or holds an inline color rather than
                // a reference, resourceId is 0 and getColor throws Resources.NotFoundException.
                context.theme.resolveAttribute(R.attr.colorTextDefault, typedValue, true)
                drawable.setTint(ContextCompat.getColor(context, typedValue.resourceId))
            }
        var accountHeaderCreditCardAmountLimitTitle: DeferredText? = DeferredText.Resource(
            R.string.accountStatements_list_header_limit
        )
        var accountHeaderCreditCardMinimumPaymentTitle: DeferredText? = DeferredText.Resource(
            R.string.accountStatements_list_header_minimumPayment
        )

        /**
         * Each setter only assigns the matching property and returns this builder for chaining, so
         * assigning the property directly is equivalent.
         */
        fun setAccountHeaderCreditCardAmountLimitTitle(accountHeaderCreditCardAmountLimitTitle: DeferredText?): Builder =
            apply { this.accountHeaderCreditCardAmountLimitTitle = accountHeaderCreditCardAmountLimitTitle }

        fun setAccountHeaderCreditCardMinimumPaymentTitle(
            accountHeaderCreditCardMinimumPaymentTitle: DeferredText?
        ): Builder =
            apply { this.accountHeaderCreditCardMinimumPaymentTitle = accountHeaderCreditCardMinimumPaymentTitle }

        fun setAccountSummaryProvider(accountSummaryProvider: AccountSummaryProvider): Builder =
            apply { this.accountSummaryProvider = accountSummaryProvider }

        fun setChipDateFrom(chipDateFrom: DeferredFormattedString): Builder =
            apply { this.chipDateFrom = chipDateFrom }

        fun setChipDateRange(chipDateRange: DeferredFormattedString): Builder =
            apply { this.chipDateRange = chipDateRange }

        fun setChipDateUntil(chipDateUntil: DeferredFormattedString): Builder =
            apply { this.chipDateUntil = chipDateUntil }

        fun setEmptyListImage(emptyListImage: DeferredDrawable?): Builder =
            apply { this.emptyListImage = emptyListImage }

        fun setEmptyListSubtitle(emptyListSubtitle: DeferredText): Builder =
            apply { this.emptyListSubtitle = emptyListSubtitle }

        fun setEmptyListTitle(emptyListTitle: DeferredText): Builder =
            apply { this.emptyListTitle = emptyListTitle }

        fun setHomeAsUpIndicator(homeAsUpIndicator: DeferredDrawable?): Builder =
            apply { this.homeAsUpIndicator = homeAsUpIndicator }

        fun setNoFilterResultsImage(noFilterResultsImage: DeferredDrawable?): Builder =
            apply { this.noFilterResultsImage = noFilterResultsImage }

        fun setNoFilterResultsSubtitle(noFilterResultsSubtitle: DeferredText): Builder =
            apply { this.noFilterResultsSubtitle = noFilterResultsSubtitle }

        fun setNoFilterResultsTitle(noFilterResultsTitle: DeferredText): Builder =
            apply { this.noFilterResultsTitle = noFilterResultsTitle }

        fun setPageSize(pageSize: Int): Builder =
            apply { this.pageSize = pageSize }

        fun setScreenTitle(screenTitle: DeferredText): Builder =
            apply { this.screenTitle = screenTitle }

        /**
         * Arguments are positional, and many neighbours share a type (three
         * DeferredFormattedString, several DeferredText), so a swapped pair still compiles; keep
         * this order identical to the constructor's. Each call snapshots the current properties,
         * so later builder changes don't affect configurations already built.
         */
        fun build(): AccountStatementsListScreenConfiguration = AccountStatementsListScreenConfiguration(
            pageSize,
            screenTitle,
            emptyListTitle,
            emptyListSubtitle,
            emptyListImage,
            noFilterResultsTitle,
            noFilterResultsSubtitle,
            noFilterResultsImage,
            chipDateFrom,
            chipDateUntil,
            chipDateRange,
            homeAsUpIndicator,
            accountSummaryProvider,
            accountHeaderCreditCardAmountLimitTitle,
            accountHeaderCreditCardMinimumPaymentTitle
        )
    }
}
