/*
 * Holds the settings for the account statements screens as one immutable value: a show-category
 * flag, per-screen configurations, captions, loading and error texts and images, a date formatter,
 * a category name provider and a category-to-text map. Instances are made through the nested
 * Builder. Its public mutable properties start with defaults, mostly string and drawable
 * resources, and can be changed by direct assignment or by chained with* calls. Calling build()
 * passes the current builder values into a new configuration and builds the preview screen
 * configuration from its own builder at that moment.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.accountstatements.R
import com.galdalor.deferredresources.DeferredText

/**
 * As a data class, its equals, hashCode, toString and copy are generated from all nineteen
 * constructor properties.
 */
data class AccountStatementsConfiguration
/**
 * The constructor is private, so code outside the class creates instances through Builder.build()
 * rather than by naming every argument.
 */
private constructor(
    val showCategory: Boolean,
    val listScreen: AccountStatementsListScreenConfiguration,
    val filterScreen: AccountStatementsFilterScreenConfiguration,
    val previewScreen: AccountStatementPreviewScreenConfiguration,
    val inactiveAccountCaption: DeferredText,
    val closedAccountCaption: DeferredText,
    val categoryIconMapping: AccountStatementsCategoryIconMappingConfiguration,
    val progressBarText: DeferredText,
    val loadingFailedTitle: DeferredText,
    val loadingFailedSubtitle: DeferredText,
    val loadingFailedImage: IconResource?,
    val noInternetTitle: DeferredText,
    val noInternetSubtitle: DeferredText,
    val noInternetImage: IconResource?,
    val retryButtonTitle: DeferredText,
    val formattedDateProvider: TemporalFormatter,
    val categoryNameProvider: DeferredTextProvider9,
    val categoryLocaleMapping: Map<String, DeferredText>,
    val useStateView: Boolean,
) {
    // Each property has a default, so build() can be called on a fresh Builder with no setup. Each
    // with* method assigns one property and returns the same Builder through apply, which lets
    // calls chain, for example Builder().withShowCategory(false).withUseStateView(true).build().
    class Builder {
        var showCategory: Boolean = true
        var listScreen: AccountStatementsListScreenConfiguration = AccountStatementListScreenConfiguration {}
        var filterScreen: AccountStatementsFilterScreenConfiguration = AccountStatementsFilterScreenConfiguration {}
        /**
         * Unlike the other screen settings, this holds a builder rather than a finished
         * configuration. It is turned into a configuration only inside build(), so changes made to
         * it through its own methods before that call are included.
         */
        var previewScreen: AccountStatementPreviewScreenConfiguration.Builder = AccountStatementPreviewScreenConfiguration.Builder()
        /**
         * Both account status captions default to string resource ids wrapped in
         * DeferredText.Resource rather than literal text.
         */
        var inactiveAccountCaption: DeferredText =
            DeferredText.Resource(resId = R.string.accountStatements_list_header_labels_status_inactive)
        var closedAccountCaption: DeferredText =
            DeferredText.Resource(resId = R.string.accountStatements_list_header_labels_status_closed)
        var categoryIconMapping: AccountStatementsCategoryIconMappingConfiguration =
            AccountStatementsCategoryMappingConfiguration {}
        var progressBarText: DeferredText = DeferredText.Resource(R.string.accountStatements_progressBarText)
        /**
         * The deprecated text and image properties below are still passed into build() unchanged.
         * Their deprecation messages point to the useStateView toggle and theme configuration
         * instead.
         */
        @Deprecated(
            message =
                "This configuration will be removed in the next major release. Adopted MDS StateView, " +
                    "use feature toggle 'useStateView' and configure through theme",
        )
        /**
         * noInternetTitle, noInternetSubtitle and noInternetImage have no with* method in this
         * Builder, so they are changed only by assigning the property directly.
         */
        var noInternetTitle: DeferredText = DeferredText.Resource(R.string.accountStatements_edgeCase_label_noInternetTitle)
        @Deprecated(
            message =
                "This configuration will be removed in the next major release. Adopted MDS StateView, " +
                    "use feature toggle 'useStateView' and configure through theme",
        )
        var noInternetSubtitle: DeferredText = DeferredText.Resource(
            R.string.accountStatements_edgeCase_label_noInternetSubtitle
        )
        @Deprecated(
            message =
                "This configuration will be removed in the next major release. Adopted MDS StateView, " +
                    "use feature toggle 'useStateView' and configure through theme",
        )
        var noInternetImage: IconResource? = IconResource.Resource(R.drawable.accounts_statement_journey_nointernet_asset)
        @Deprecated(
            message =
                "This configuration will be removed in the next major release. Adopted MDS StateView, " +
                    "use feature toggle 'useStateView' and configure through theme",
        )
        var loadingFailedTitle: DeferredText = DeferredText.Resource(
            R.string.accountStatements_edgeCase_label_loadingFailedTitle
        )
        @Deprecated(
            message =
                "This configuration will be removed in the next major release. Adopted MDS StateView, " +
                    "use feature toggle 'useStateView' and configure through theme",
        )
        var loadingFailedSubtitle: DeferredText = DeferredText.Resource(
            R.string.accountStatements_edgeCase_label_loadingFailedSubtitle
        )
        @Deprecated(
            message =
                "This configuration will be removed in the next major release. Adopted MDS StateView, " +
                    "use feature toggle 'useStateView' and configure through theme",
        )
        var loadingFailedImage: IconResource? = IconResource.Resource(R.drawable.account_statements_error)
        @Deprecated(
            message =
                "This configuration will be removed in the next major release. Adopted MDS StateView, " +
                    "use feature toggle 'useStateView' and configure through theme",
        )
        var retryButtonTitle: DeferredText = DeferredText.Resource(
            R.string.accountStatements_edgeCase_button_retry
        )
        /**
         * A new LocalizedDateFormatter is created for every Builder, whereas categoryNameProvider
         * below defaults to the single TextResolver.INSTANCE.
         */
        var formattedDateProvider: TemporalFormatter = LocalizedDateFormatter()
        var categoryNameProvider: DeferredTextProvider9 = TextResolver.INSTANCE
        /**
         * Starts as an empty HashMap for each Builder. build() passes the map reference itself, so
         * a mutable map changed after build() is also seen by the built configuration.
         */
        var categoryLocaleMapping: Map<String, DeferredText> = HashMap()
        @Deprecated(
            message =
                "This configuration will be removed in the next major release when the feature toggle won't be required. " +
                    "Journey will use MDS `StateView` instead of custom state views for errors",
        )
        /**
         * Defaults to false and, like showCategory (default true), is passed to the configuration
         * unchanged.
         */
        var useStateView: Boolean = false

        fun withShowCategory(showCategory: Boolean) = apply {
            this.showCategory = showCategory
        }

        fun withListScreen(listScreen: AccountStatementsListScreenConfiguration) = apply {
            this.listScreen = listScreen
        }

        fun withFilterScreen(filterScreen: AccountStatementsFilterScreenConfiguration) = apply {
            this.filterScreen = filterScreen
        }

        /**
         * Replaces the whole preview builder, so settings made earlier on the previous preview
         * builder are dropped from later build() calls.
         */
        fun withPreviewScreen(previewScreen: AccountStatementPreviewScreenConfiguration.Builder) =
            apply {
                this.previewScreen = previewScreen
            }

        fun withInactiveAccountCaption(inactiveAccountCaption: DeferredText) = apply {
            this.inactiveAccountCaption = inactiveAccountCaption
        }

        fun withClosedAccountCaption(closedAccountCaption: DeferredText) = apply {
            this.closedAccountCaption = closedAccountCaption
        }

        fun withCategoryIconMapping(
            categoryIconMapping: AccountStatementsCategoryIconMappingConfiguration,
        ) = apply {
            this.categoryIconMapping = categoryIconMapping
        }

        fun withProgressBarText(progressBarText: DeferredText) = apply {
            this.progressBarText = progressBarText
        }

        fun withLoadingFailedTitle(loadingFailedTitle: DeferredText) = apply {
            this.loadingFailedTitle = loadingFailedTitle
        }

        fun withLoadingFailedSubtitle(loadingFailedSubtitle: DeferredText) = apply {
            this.loadingFailedSubtitle = loadingFailedSubtitle
        }

        /**
         * Accepts null, unlike the text setters, because the image fields are typed IconResource?;
         * the default is a drawable resource.
         */
        fun withLoadingFailedImage(loadingFailedImage: IconResource?) = apply {
            this.loadingFailedImage = loadingFailedImage
        }

        fun withRetryButtonTitle(retryButtonTitle: DeferredText) = apply {
            this.retryButtonTitle = retryButtonTitle
        }

        fun withFormattedDateProvider(formattedDateProvider: TemporalFormatter) = apply {
            this.formattedDateProvider = formattedDateProvider
        }

        fun withCategoryNameProvider(categoryNameProvider: DeferredTextProvider9) = apply {
            this.categoryNameProvider = categoryNameProvider
        }

        fun withCategoryLocaleMapping(categoryLocaleMapping: Map<String, DeferredText>) = apply {
            this.categoryLocaleMapping = categoryLocaleMapping
        }

        fun withUseStateView(useStateView: Boolean) = apply {
            this.useStateView = useStateView
        }

        /**
         * Can be called more than once. Each call returns a new configuration from the current
         * values and calls previewScreen.build() again, while shared objects such as
         * categoryLocaleMapping and the providers are the same instances in every result.
         */
        fun build(): AccountStatementsConfiguration {
            return AccountStatementsConfiguration(
                showCategory = showCategory,
                progressBarText = progressBarText,
                categoryIconMapping = categoryIconMapping,
                listScreen = listScreen,
                filterScreen = filterScreen,
                previewScreen = previewScreen.build(),
                inactiveAccountCaption = inactiveAccountCaption,
                closedAccountCaption = closedAccountCaption,
                loadingFailedTitle = loadingFailedTitle,
                loadingFailedSubtitle = loadingFailedSubtitle,
                loadingFailedImage = loadingFailedImage,
                noInternetTitle = noInternetTitle,
                noInternetSubtitle = noInternetSubtitle,
                noInternetImage = noInternetImage,
                retryButtonTitle = retryButtonTitle,
                formattedDateProvider = formattedDateProvider,
                categoryNameProvider = categoryNameProvider,
                categoryLocaleMapping = categoryLocaleMapping,
                useStateView = useStateView,
            )
        }
    }
}
