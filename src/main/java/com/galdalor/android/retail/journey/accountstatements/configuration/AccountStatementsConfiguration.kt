/*
 * Collects the account statements journey's settings into one value: whether categories show,
 * configurations for the list, filter and preview screens, category icons, loading, error and
 * no-internet texts and images, the retry label and the date formatter. Callers fill a mutable
 * Builder, either through its chaining methods or by assigning its properties, then call build(),
 * which copies each property into the data class. Every Builder property starts with a default, so
 * build() works with no setup at all. The preview screen is kept as a builder and built only
 * inside build(), while the other screens are stored already built.
 */
package com.galdalor.android.retail.journey.accountstatements.configuration

import com.galdalor.android.retail.accountstatements.R
import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreenConfiguration
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementsListScreenConfiguration
import com.galdalor.android.retail.journey.accountstatements.preview.AccountStatementPreviewScreenConfiguration
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

/**
 * The two image fields are the only nullable properties, so a configuration can carry no image for
 * the loading-failed and no-internet states.
 */
@DataApi
public data class AccountStatementsConfiguration(
    public val showCategory: Boolean,
    public val listScreen: AccountStatementsListScreenConfiguration,
    public val filterScreen: AccountStatementsFilterScreenConfiguration,
    public val previewScreen: AccountStatementPreviewScreenConfiguration,
    public val categoryIconMapping: AccountStatementsCategoryIconMappingConfiguration,
    public val progressBarText: DeferredText,
    public val loadingFailedTitle: DeferredText,
    public val loadingFailedSubtitle: DeferredText,
    public val loadingFailedImage: DeferredDrawable?,
    public val noInternetTitle: DeferredText,
    public val noInternetSubtitle: DeferredText,
    public val noInternetImage: DeferredDrawable?,
    public val retryButtonTitle: DeferredText,
    public val formattedDateProvider: AccountStatementsTemporalFormatter,
) {
    /**
     * Defaults are created when the Builder is constructed, so each Builder gets its own
     * sub-configurations and its own preview builder.
     */
    public class Builder {

        /**
         * Silences the lint rule that asks each builder setter to have a matching getter on the
         * built class; the same annotation repeats on every property below.
         */
        @set:Suppress("MissingGetterMatchingBuilder")
        public var showCategory: Boolean = true

        @set:Suppress("MissingGetterMatchingBuilder")
        public var listScreen: AccountStatementsListScreenConfiguration =
            AccountStatementsListScreenConfiguration.Builder().build()

        @set:Suppress("MissingGetterMatchingBuilder")
        public var filterScreen: AccountStatementsFilterScreenConfiguration =
            AccountStatementsFilterScreenConfiguration.Builder().build()

        /**
         * Held as a builder, not a built configuration: build() calls its build() each time, so
         * changes made to this builder after it is passed in still reach the next configuration
         * built.
         */
        @set:Suppress("MissingGetterMatchingBuilder")
        public var previewScreen: AccountStatementPreviewScreenConfiguration.Builder =
            AccountStatementPreviewScreenConfiguration.Builder()

        @set:Suppress("MissingGetterMatchingBuilder")
        public var categoryIconMapping: AccountStatementsCategoryIconMappingConfiguration =
            AccountStatementsCategoryIconMappingConfiguration.Builder().build()

        @set:Suppress("MissingGetterMatchingBuilder")
        public var progressBarText: DeferredText =
            DeferredText.Resource(R.string.accountStatements_progressBarText)

        /**
         * noInternetTitle, noInternetSubtitle and noInternetImage have no chaining method below,
         * so they are changed only by assigning the property.
         */
        @set:Suppress("MissingGetterMatchingBuilder")
        public var noInternetTitle: DeferredText =
            DeferredText.Resource(R.string.accountStatements_edgeCase_label_noInternetTitle)

        @set:Suppress("MissingGetterMatchingBuilder")
        public var noInternetSubtitle: DeferredText =
            DeferredText.Resource(R.string.accountStatements_edgeCase_label_noInternetSubtitle)

        /**
         * Assigning null here puts no image into the built configuration.
         */
        @set:Suppress("MissingGetterMatchingBuilder")
        public var noInternetImage: DeferredDrawable? =
            DeferredDrawable.Resource(R.drawable.accounts_statement_journey_nointernet_asset)

        @set:Suppress("MissingGetterMatchingBuilder")
        public var loadingFailedTitle: DeferredText =
            DeferredText.Resource(R.string.accountStatements_edgeCase_label_loadingFailedTitle)

        @set:Suppress("MissingGetterMatchingBuilder")
        public var loadingFailedSubtitle: DeferredText =
            DeferredText.Resource(
                R.string.accountStatements_edgeCase_label_loadingFailedSubtitle,
            )

        @set:Suppress("MissingGetterMatchingBuilder")
        public var loadingFailedImage: DeferredDrawable? =
            DeferredDrawable.Resource(R.drawable.account_statements_error)

        @set:Suppress("MissingGetterMatchingBuilder")
        public var retryButtonTitle: DeferredText =
            DeferredText.Resource(R.string.accountStatements_edgeCase_button_retry)

        /**
         * Used unless replaced; any AccountStatementsTemporalFormatter implementation can be
         * assigned or passed to formattedDateProvider().
         */
        @set:Suppress("MissingGetterMatchingBuilder")
        public var formattedDateProvider: AccountStatementsTemporalFormatter =
            DefaultAccountStatementsTemporalFormatter()

        /**
         * Each chaining method uses apply to assign the property and return this same Builder, so
         * a call such as Builder().showCategory(false).retryButtonTitle(text).build() reads as one
         * expression.
         */
        public fun showCategory(showCategory: Boolean): Builder = apply {
            this.showCategory = showCategory
        }

        public fun listScreen(listScreen: AccountStatementsListScreenConfiguration): Builder = apply {
            this.listScreen = listScreen
        }

        public fun filterScreen(filterScreen: AccountStatementsFilterScreenConfiguration): Builder =
            apply {
                this.filterScreen = filterScreen
            }

        public fun previewScreen(previewScreen: AccountStatementPreviewScreenConfiguration.Builder): Builder = apply {
            this.previewScreen = previewScreen
        }

        public fun categoryIconMapping(categoryIconMapping: AccountStatementsCategoryIconMappingConfiguration): Builder = apply {
            this.categoryIconMapping = categoryIconMapping
        }

        public fun progressBarText(progressBarText: DeferredText): Builder = apply {
            this.progressBarText = progressBarText
        }

        public fun loadingFailedTitle(loadingFailedTitle: DeferredText): Builder = apply {
            this.loadingFailedTitle = loadingFailedTitle
        }

        public fun loadingFailedSubtitle(loadingFailedSubtitle: DeferredText): Builder = apply {
            this.loadingFailedSubtitle = loadingFailedSubtitle
        }

        public fun loadingFailedImage(loadingFailedImage: DeferredDrawable?): Builder = apply {
            this.loadingFailedImage = loadingFailedImage
        }

        public fun retryButtonTitle(retryButtonTitle: DeferredText): Builder = apply {
            this.retryButtonTitle = retryButtonTitle
        }

        public fun formattedDateProvider(formattedDateProvider: AccountStatementsTemporalFormatter): Builder = apply {
            this.formattedDateProvider = formattedDateProvider
        }

        /**
         * Each call creates a new configuration; the already built sub-configurations, texts and
         * formatter are shared by reference between configurations built from the same Builder,
         * while the preview screen configuration is built anew on every call.
         */
        public fun build(): AccountStatementsConfiguration = AccountStatementsConfiguration(
            showCategory = this.showCategory,
            listScreen = this.listScreen,
            filterScreen = this.filterScreen,
            previewScreen = this.previewScreen.build(),
            categoryIconMapping = this.categoryIconMapping,
            progressBarText = this.progressBarText,
            loadingFailedTitle = this.loadingFailedTitle,
            loadingFailedSubtitle = this.loadingFailedSubtitle,
            loadingFailedImage = this.loadingFailedImage,
            noInternetTitle = this.noInternetTitle,
            noInternetSubtitle = this.noInternetSubtitle,
            noInternetImage = this.noInternetImage,
            retryButtonTitle = this.retryButtonTitle,
            formattedDateProvider = this.formattedDateProvider,
        )
    }
}
