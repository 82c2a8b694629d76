/*
 * Holds every setting the account statements list screen reads: page size, titles and empty-state
 * texts and images, date-chip formats, toolbar and background colours, icons, and the providers
 * for account summary items and statement accessibility text. The data class has a private
 * constructor, so instances come only from ConfigurationBuilder.build(), either directly or
 * through the top-level function, which applies a caller's lambda to a fresh builder and then
 * builds it. Each builder property starts with a default tied to a resource id or theme attribute,
 * and can be changed by assignment or by a chaining with-method. collapsedBackgroundColor and
 * refreshIndicatorColor have no with-method and change only by assigning the property, for example
 * inside that lambda.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.accountstatements.R
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredText

/**
 * A data class represents list of parameters that are required for the AccountStatements
 * feature
 */

data class AccountStatementsListScreenConfiguration private constructor(
    val pageSize: Int,
    val screenTitle: DeferredText,
    val emptyListTitle: DeferredText,
    val emptyListSubtitle: DeferredText,
    val emptyListImage: IconResource?,
    val noFilterResultsTitle: DeferredText,
    val noFilterResultsSubtitle: DeferredText,
    val noFilterResultsImage: IconResource?,
    val chipDateFrom: FormatText,
    val chipDateUntil: FormatText,
    val chipDateRange: FormatText,
    val homeAsUpIndicator: IconResource?,
    val homeAsUpActionAccessibilityText: DeferredText,
    val toolbarBackground: TextColor,
    val toolbarTitleColor: TextColor,
    val filterIcon: IconResource,
    val accountSummaryProvider: ItemsProvider,
    val accountHeaderCreditCardAmountLimitTitle: DeferredText?,
    val accountHeaderCreditCardMinimumPaymentTitle: DeferredText?,
    val background: TextColor,
    val statementsAccessibilityProvider: DeferredTextProvider12,
    val collapsedBackgroundColor: DeferredColor,
    val refreshIndicatorColor: DeferredColor,
) {

    /**
     * Builder class to construct an instance of [AccountStatementsListScreenConfiguration]
     */
    @Suppress("TooManyFunctions")
    class ConfigurationBuilder {
        /**
         * Ten items per page by default; neither this property nor withPageSize checks the range,
         * so zero or a negative value reaches the built configuration unchanged.
         */
        var pageSize: Int = 10
        /**
         * Default texts store a string resource id instead of a resolved string, so creating the
         * builder needs no Context.
         */
        var screenTitle: DeferredText = DeferredText.Resource(R.string.accountStatements_list_labels_title)
        var emptyListTitle: DeferredText =
            DeferredText.Resource(resId = R.string.accountStatements_list_edgeCase_label_emptyListTitle)
        var emptyListSubtitle: DeferredText =
            DeferredText.Resource(resId = R.string.accountStatements_list_edgeCase_label_emptyListSubtitle)
        /**
         * Nullable, so withEmptyListImage(null) is accepted and is passed through to the built
         * configuration as null.
         */
        var emptyListImage: IconResource? =
            IconResource.Resource(resId = R.drawable.account_statements_no_filter_empty)

        /**
         * The deprecation only raises a compiler warning for callers; the property keeps its
         * default, can still be set, and build() still copies it.
         */
        @Deprecated(
            "This configuration will be removed in the next major release. Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme"
        )
        var noFilterResultsTitle: DeferredText =
            DeferredText.Resource(resId = R.string.accountStatements_list_edgeCase_label_noFilterResultsTitle)

        @Deprecated(
            "This configuration will be removed in the next major release. Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme"
        )
        var noFilterResultsSubtitle: DeferredText =
            DeferredText.Resource(resId = R.string.accountStatements_list_edgeCase_label_noFilterResultsSubtitle)

        @Deprecated(
            "This configuration will be removed in the next major release. Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme"
        )
        var noFilterResultsImage: IconResource? =
            IconResource.Resource(resId = R.drawable.account_statements_empty)
        /**
         * The three date chips take FormatText rather than DeferredText, unlike the other labels
         * in this builder.
         */
        var chipDateFrom: FormatText =
            FormatText.ResourceText(R.string.accountStatements_list_chips_label_dateFrom)
        var chipDateUntil: FormatText =
            FormatText.ResourceText(R.string.accountStatements_list_chips_label_dateUntil)
        var chipDateRange: FormatText =
            FormatText.ResourceText(R.string.accountStatements_list_chips_label_dateRange)
        // Meant to be AccountDetailsItemBuilder(), which waits on the statements product hierarchy (Account2).
        var accountSummaryProvider: ItemsProvider = ItemsProvider.DEFAULT
        /**
         * The default icon comes from the platform homeAsUpIndicator theme attribute, and the
         * trailing lambda tints it with colorTextDefault, looked up through the same context it
         * receives.
         */
        var homeAsUpIndicator: IconResource? = IconResource.Attribute(
            android.R.attr.homeAsUpIndicator,
        ) { context ->
            setTint(TextColor.AttributeColor(R.attr.colorTextDefault).resolveColor(context))
        }
        /**
         * Accessibility label for the up action; it is kept separate from homeAsUpIndicator and is
         * not null, even when that icon is set to null.
         */
        var homeAsUpActionAccessibilityText: DeferredText =
            DeferredText.Resource(resId = R.string.accountStatements_list_a11y_homeAsUpIndicator)
        /**
         * Defaults to the same theme attribute as background below, but the two are independent,
         * so changing one leaves the other at its default.
         */
        var toolbarBackground: TextColor = TextColor.AttributeColor(android.R.attr.colorBackground)
        /**
         * colorOnBackground is also the default tint of filterIcon, so title and icon match by
         * default; changing this does not retint the icon.
         */
        var toolbarTitleColor: TextColor = TextColor.AttributeColor(R.attr.colorOnBackground)

        /**
         * Unlike the other icons, this one is non-null, and it starts from a drawable resource
         * instead of a theme attribute; the lambda tints it once a context is available.
         */
        var filterIcon: IconResource = IconResource.Resource(
            resId = R.drawable.ic_filter_list_black_24dp,
        ) { context ->
            setTint(TextColor.AttributeColor(R.attr.colorOnBackground).resolveColor(context))
        }
        /**
         * Both credit-card header titles are nullable, and their with-methods accept null as well
         * as text.
         */
        var accountHeaderCreditCardAmountLimitTitle: DeferredText? =
            DeferredText.Resource(resId = R.string.accountStatements_list_header_limit)
        var accountHeaderCreditCardMinimumPaymentTitle: DeferredText? =
            DeferredText.Resource(resId = R.string.accountStatements_list_header_minimumPayment)
        var background: TextColor = TextColor.AttributeColor(
            android.R.attr.colorBackground,
        )
        /**
         * The default is the shared INSTANCE object, so every builder that keeps this default
         * refers to the same mapper.
         */
        var statementsAccessibilityProvider: DeferredTextProvider12 = DeferredTextParamsMapper.INSTANCE

        /** The app bar's colour once the list has scrolled under it. */
        var collapsedBackgroundColor: DeferredColor = DeferredColor.Attribute(R.attr.colorSurface)

        /** The pull-to-refresh spinner's colour. */
        var refreshIndicatorColor: DeferredColor = DeferredColor.Attribute(R.attr.colorPrimary)

        /**
         * Every with-method runs inside apply, so it assigns the field and returns this same
         * builder, which allows chained calls; if a property is set twice, the last value wins.
         */
        fun withAccountHeaderCreditCardAmountLimitTitle(
            accountHeaderCreditCardAmountLimitTitle: DeferredText?,
        ) = apply {
            this.accountHeaderCreditCardAmountLimitTitle = accountHeaderCreditCardAmountLimitTitle
        }

        fun withAccountHeaderCreditCardMinimumPaymentTitle(
            accountHeaderCreditCardMinimumPaymentTitle: DeferredText?,
        ) = apply {
            this.accountHeaderCreditCardMinimumPaymentTitle = accountHeaderCreditCardMinimumPaymentTitle
        }

        /**
         * Replaces ItemsProvider.DEFAULT, which is what the screen receives when this is never
         * called.
         */
        fun withAccountSummaryProvider(accountSummaryProvider: ItemsProvider) = apply {
            this.accountSummaryProvider = accountSummaryProvider
        }

        fun withBackground(background: TextColor) = apply {
            this.background = background
        }

        fun withChipDateFrom(chipDateFrom: FormatText) = apply {
            this.chipDateFrom = chipDateFrom
        }

        fun withChipDateRange(chipDateRange: FormatText) = apply {
            this.chipDateRange = chipDateRange
        }

        fun withChipDateUntil(chipDateUntil: FormatText) = apply {
            this.chipDateUntil = chipDateUntil
        }

        /**
         * Takes a nullable value, just like the emptyListImage property.
         */
        fun withEmptyListImage(emptyListImage: IconResource?) = apply {
            this.emptyListImage = emptyListImage
        }

        fun withEmptyListSubtitle(emptyListSubtitle: DeferredText) = apply {
            this.emptyListSubtitle = emptyListSubtitle
        }

        fun withEmptyListTitle(emptyListTitle: DeferredText) = apply {
            this.emptyListTitle = emptyListTitle
        }

        fun withFilterIcon(filterIcon: IconResource) = apply {
            this.filterIcon = filterIcon
        }

        /**
         * Accepts null, which is stored instead of the tinted default attribute icon.
         */
        fun withHomeAsUpIndicator(homeAsUpIndicator: IconResource?) = apply {
            this.homeAsUpIndicator = homeAsUpIndicator
        }

        fun withHomeAsUpActionAccessibilityText(homeAsUpActionAccessibilityText: DeferredText) = apply {
            this.homeAsUpActionAccessibilityText = homeAsUpActionAccessibilityText
        }

        /**
         * Setter for a deprecated property; it still works, and build() forwards the value.
         */
        fun withNoFilterResultsImage(noFilterResultsImage: IconResource?) = apply {
            this.noFilterResultsImage = noFilterResultsImage
        }

        /**
         * Copies the builder's current values into the immutable configuration by named argument,
         * so later changes to the builder do not affect a configuration already built, and the
         * builder can be reused to build again.
         */
        fun build() = AccountStatementsListScreenConfiguration(
            pageSize = pageSize,
            screenTitle = screenTitle,
            emptyListTitle = emptyListTitle,
            emptyListSubtitle = emptyListSubtitle,
            emptyListImage = emptyListImage,
            noFilterResultsTitle = noFilterResultsTitle,
            noFilterResultsSubtitle = noFilterResultsSubtitle,
            noFilterResultsImage = noFilterResultsImage,
            chipDateFrom = chipDateFrom,
            chipDateUntil = chipDateUntil,
            chipDateRange = chipDateRange,
            homeAsUpIndicator = homeAsUpIndicator,
            homeAsUpActionAccessibilityText = homeAsUpActionAccessibilityText,
            toolbarBackground = toolbarBackground,
            toolbarTitleColor = toolbarTitleColor,
            filterIcon = filterIcon,
            accountSummaryProvider = accountSummaryProvider,
            accountHeaderCreditCardAmountLimitTitle = accountHeaderCreditCardAmountLimitTitle,
            accountHeaderCreditCardMinimumPaymentTitle = accountHeaderCreditCardMinimumPaymentTitle,
            background = background,
            statementsAccessibilityProvider = statementsAccessibilityProvider,
            collapsedBackgroundColor = collapsedBackgroundColor,
            refreshIndicatorColor = refreshIndicatorColor,
        )

        /**
         * Declared after build(), but calls can come in any order; only values set before build()
         * is called appear in its result.
         */
        fun withNoFilterResultsSubtitle(noFilterResultsSubtitle: DeferredText) = apply {
            this.noFilterResultsSubtitle = noFilterResultsSubtitle
        }

        fun withNoFilterResultsTitle(noFilterResultsTitle: DeferredText) = apply {
            this.noFilterResultsTitle = noFilterResultsTitle
        }

        /**
         * The value is stored as given with no check; see the pageSize property above.
         */
        fun withPageSize(pageSize: Int) = apply {
            this.pageSize = pageSize
        }

        fun withScreenTitle(screenTitle: DeferredText) = apply {
            this.screenTitle = screenTitle
        }

        /**
         * Replaces the shared default mapper for every statement this screen builds accessibility
         * text for.
         */
        fun withStatementsAccessibilityProvider(statementsAccessibilityProvider: DeferredTextProvider12) = apply {
            this.statementsAccessibilityProvider = statementsAccessibilityProvider
        }

        /** This property is used to set the background color of the toolbar this screen. */
        fun withToolbarBackground(toolbarBackground: TextColor) = apply {
            // Affects only the toolbar; the screen background comes from withBackground.
            this.toolbarBackground = toolbarBackground
        }

        /** This property is used to set a color as the title text color of the toolbar this screen. */
        fun withToolbarTitleColor(toolbarTitleColor: TextColor) = apply {
            // Does not change the default filterIcon tint, which reads colorOnBackground itself.
            this.toolbarTitleColor = toolbarTitleColor
        }
    }
}

/**
 * Builds an [AccountStatementsListScreenConfiguration] from its builder defaults, changed by [initializer].
 */
@Suppress("FunctionName")
fun AccountStatementListScreenConfiguration(
    initializer: AccountStatementsListScreenConfiguration.ConfigurationBuilder.() -> Unit,
): AccountStatementsListScreenConfiguration =
    AccountStatementsListScreenConfiguration.ConfigurationBuilder().apply(initializer).build()
