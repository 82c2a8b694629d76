package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * A Journey configuration object which holds all data that needs to be configurable, regarding the
 * overall Journey feature.
 */
data class AccountsAndTransactionsConfiguration private constructor(
    /**
     * Indicates whether the account number should be masked or not.
     */
    @Deprecated(
        "This property will be permanently removed as masking of an account number is handled by the DBS.",
    )
    val accountNumberMasked: Boolean,
    /**
     * Configuration needed by the accounts screen.
     */
    val accountsScreen: AccountsScreenConfiguration,
    /**
     * Configuration to customize what is displayed for a transaction.
     */
    val transactions: TransactionsConfig,
    /**
     * Configuration needed by the complete screen.
     */
    val completeScreen: CompleteScreenConfiguration,
    /**
     * Configuration needed by the favorite accounts screen.
     */
    val favoriteScreen: FavoriteScreenConfiguration,
    /**
     * Configuration needed by the screen that is a parent to loan overview.
     */
    val parentLoanOverview: ParentLoanOverviewConfiguration,
    /**
     * The accessibility text associated with the toolbar's navigate up button.
     */
    val homeUpActionAccessibilityText: DeferredText,
    /**
     * The accessibility text associated with the error close button.
     */
    val errorCloseButtonAccessibilityText: DeferredText,
    /**
     * The title for the not connected state of the whole feature.
     */
    val notConnectedTitle: DeferredText,
    /**
     * The subtitle for the not connected state of the whole feature.
     */
    val notConnectedSubtitle: DeferredText,
    /**
     * The image for the not connected state of the whole feature.
     */
    val notConnectedImage: IconResource?,
    /**
     * The message for the not connected state.
     */
    val notConnectedMessage: DeferredText,
    /**
     * The title for the loading indicator state of the whole feature.
     */
    val loadingIndicatorTitle: DeferredText,
    /**
     * The title for the loading failed state of the whole feature.
     */
    val loadingFailedTitle: DeferredText,
    /**
     * The subtitle for the loading failed state of the whole feature.
     */
    val loadingFailedSubtitle: DeferredText,
    /**
     * The image for the loading failed state of the whole feature.
     */
    val loadingFailedImage: IconResource?,
    /**
     * The message that should be shown when a refresh operation fails.
     */
    val refreshFailedMessage: DeferredText,
    /**
     * The title for the retry button of all error states.
     */
    val retryButtonTitle: DeferredText,
    /**
     * A mapper for converting a Backbase account into a [AccountArrangementItem].
     */
    val accountArrangementItemMapper: AccountMapper,
    /**
     * A mapper for data to display that representing a product usage.
     */
    val accountUsageRepresentationUiDataMapper: AccountUsageRepresentationUiDataMapper,
    /**
     * Configuration needed by the edit accounts screen.
     *
     * @see enableFavoriteAccountFeature
     */
    val editAccountsScreen: EditAccountsScreenConfiguration,
    /**
     * Allows to enable/disable account linking. This is a feature toggle.
     */
    val enableAccountLinking: Boolean,
    /**
     * Allows to enable/disable multi-legged loans. This is a feature toggle.
     */
    val enableMultiLeggedLoans: Boolean,
    /**
     * Indicates whether the toolbar elevation is displayed.
     */
    val toolbarElevationDisplayed: Boolean,
    /**
     * The color of the progress indicator.
     */
    val progressIndicatorColor: TextColor,
    /**
     * A factory for creating [QuickActionButtonConfiguration]s.
     */
    val quickActionButtonConfigurationFactory: QuickActionButtonConfigurationFactory,
    /**
     * A mapper for [ProductSummaryItem] to be applied to account details
     */
    val productSummaryItemMapper: AccountTypeResolver,
    /**
     * Provides [NumberFormat] used for the percent values in application.
     */
    val percentageNumberFormatProvider: NumberFormatProvider,
    /**
     * A formatter of percentage number used in application.
     */
    val percentageFormatter: DeferredTextMapper,
    /**
     * Configuration needed by the manage accounts screen.
     */
    val manageAccountsConfiguration: ManageAccountsConfiguration,
    /**
     * Flag to enable or disable the favorite account feature.
     */
    val enableFavoriteAccountFeature: Boolean,
    /**
     * The transactions list's extra row label, read after each row's title when enabled.
     */
    val listConfiguration: ListConfiguration,
    /**
     * The color of the toolbar in the static state.
     */
    val toolbarBackgroundColorStaticState: TextColor?,
    /**
     * The color of the toolbar in the collapsed state.
     */
    val toolbarBackgroundColorCollapsedState: TextColor?,
    /**
     * The color of the toolbar title text.
     */
    val toolbarTitleTextColor: TextColor?,
    /**
     * A flag to use ButtonGroup.
     */
    val useButtonGroup: Boolean,
    /**
     * A flag to use the new endpoints for EAA.
     */
    val useNewEndpointsForEAA: Boolean,
    /**
     * A flag to use the StateView component.
     */
    val useStateView: Boolean,
    /**
     * Configuration for metrics/logs emission.
     */
    val observabilityConfiguration: ObservabilityConfiguration,
) {

    /**
     * The [Builder] instance that was used to create this instance.
     */
    private lateinit var builder: Builder

    /**
     * Returns a new [AccountsAndTransactionsConfiguration] built by a new [Builder] holding this
     * instance's values, after applying the changes specified in the [initializer]. The [Builder]
     * that created this instance is not changed.
     *
     * @param initializer A lambda with this [AccountsAndTransactionsConfiguration].[Builder] as the receiver.
     * @return A new [AccountsAndTransactionsConfiguration] with modified properties.
     */
    fun copy(initializer: Builder.() -> Unit): AccountsAndTransactionsConfiguration = Builder().also {
        it.accountNumberMasked = accountNumberMasked
        // Left unset (null), these two are derived in build() from the builder's other values.
        it.accountsScreen = builder.accountsScreen
        it.transactions = builder.transactions
        it.completeScreen = completeScreen
        it.favoriteScreen = favoriteScreen
        it.parentLoanOverview = parentLoanOverview
        it.homeUpActionAccessibilityText = homeUpActionAccessibilityText
        it.errorCloseButtonAccessibilityText = errorCloseButtonAccessibilityText
        it.notConnectedTitle = notConnectedTitle
        it.notConnectedSubtitle = notConnectedSubtitle
        it.notConnectedImage = notConnectedImage
        it.notConnectedMessage = notConnectedMessage
        it.loadingIndicatorTitle = loadingIndicatorTitle
        it.loadingFailedTitle = loadingFailedTitle
        it.loadingFailedSubtitle = loadingFailedSubtitle
        it.loadingFailedImage = loadingFailedImage
        it.refreshFailedMessage = refreshFailedMessage
        it.retryButtonTitle = retryButtonTitle
        it.accountArrangementItemMapper = accountArrangementItemMapper
        it.accountUsageRepresentationUiDataMapper = accountUsageRepresentationUiDataMapper
        it.editAccountsScreen = editAccountsScreen
        it.enableAccountLinking = enableAccountLinking
        it.enableMultiLeggedLoans = enableMultiLeggedLoans
        it.toolbarElevationDisplayed = toolbarElevationDisplayed
        it.progressIndicatorColor = progressIndicatorColor
        it.quickActionButtonConfigurationFactory = quickActionButtonConfigurationFactory
        it.productSummaryItemMapper = productSummaryItemMapper
        it.percentageNumberFormatProvider = percentageNumberFormatProvider
        it.percentageFormatter = percentageFormatter
        it.manageAccountsConfiguration = manageAccountsConfiguration
        it.enableFavoriteAccountFeature = enableFavoriteAccountFeature
        it.listConfiguration = listConfiguration
        it.toolbarBackgroundColorStaticState = toolbarBackgroundColorStaticState
        it.toolbarBackgroundColorCollapsedState = toolbarBackgroundColorCollapsedState
        it.toolbarTitleTextColor = toolbarTitleTextColor
        it.useButtonGroup = useButtonGroup
        it.useNewEndpointsForEAA = useNewEndpointsForEAA
        it.useStateView = useStateView
        it.observabilityConfiguration = observabilityConfiguration
    }.apply(initializer).build()

    /**
     * Builds a [AccountsAndTransactionsConfiguration] using a builder pattern.
     */
    class Builder {

        /**
         * Indicates whether the account number should be masked or not.
         */
        @Deprecated(
            "This property will be permanently removed as masking of an account number is handled by the DBS.",
        )
        // Defaults to true, so a configuration built without touching this flag reports masking as
        // on. While deprecated it is still passed unchanged into every built configuration.
        var accountNumberMasked: Boolean = true

        /**
         * Configuration needed by the accounts screen.
         */
        var accountsScreen: AccountsScreenConfiguration? = null

        /**
         * Configuration to customize what is displayed for a transaction.
         */
        var transactions: TransactionsConfig? = null

        /**
         * Configuration needed by the complete screen.
         */
        var completeScreen: CompleteScreenConfiguration =
            CompleteScreenConfiguration {}

        /**
         * Configuration needed by the favorite accounts screen.
         */
        var favoriteScreen: FavoriteScreenConfiguration =
            FavoriteScreenConfiguration {}

        /**
         * Configuration needed by the screen that is a parent to loan overview.
         */
        var parentLoanOverview: ParentLoanOverviewConfiguration =
            ParentLoanOverviewConfiguration { }

        /**
         * The accessibility text associated with the toolbar's navigate up button.
         */
        var homeUpActionAccessibilityText: DeferredText =
            DeferredText.Resource(
                R.string.accountsAndTransactions_labels_homeAsUpIndicator,
            )

        /**
         * The accessibility text associated with the error close button.
         */
        var errorCloseButtonAccessibilityText: DeferredText =
            DeferredText.Resource(
                R.string.accountsAndTransactions_close_title,
            )

        /**
         * The title for the not connected state of the whole feature.
         */
        @Deprecated(
            "This configuration will be removed in the next major release. Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme",
        )
        // Deprecated with the other not-connected and loading-failed texts and images. build still
        // passes it through whatever useStateView holds, and nothing in this builder clears it
        // when the toggle is on.
        var notConnectedTitle: DeferredText =
            DeferredText.Resource(
                R.string.accountsAndTransactions_errors_notConnected_title,
            )

        /**
         * The subtitle for the not connected state of the whole feature.
         */
        @Deprecated(
            "This configuration will be removed in the next major release. Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme",
        )
        // Same rule as notConnectedTitle. It reaches the built configuration regardless of
        // useStateView.
        var notConnectedSubtitle: DeferredText =
            DeferredText.Resource(
                R.string.accountsAndTransactions_errors_notConnected_subtitle,
            )

        /**
         * The image for the not connected state of the whole feature.
         */
        @Deprecated(
            "This configuration will be removed in the next major release. Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme",
        )
        // Nullable. The default points at a bundled drawable, and assigning null, directly or
        // through the setter, carries null into the built configuration instead of restoring this
        // default.
        var notConnectedImage: IconResource? =
            IconResource.Resource(R.drawable.accounts_transactions_journey_nointernet_asset)

        /**
         * The message for the not connected state.
         */
        @Deprecated(
            "This configuration will be removed in the next major release. Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme",
        )
        // Still copied into every built configuration while deprecated, independent of
        // useStateView.
        var notConnectedMessage: DeferredText =
            DeferredText.Resource(
                R.string.accountsAndTransactions_errors_notConnected_message,
            )

        /**
         * The title for the loading indicator state of the whole feature.
         */
        var loadingIndicatorTitle: DeferredText =
            DeferredText.Resource(
                R.string.accountsAndTransactions_labels_loading,
            )

        /**
         * The title for the loading failed state of the whole feature.
         */
        @Deprecated(
            "This configuration will be removed in the next major release. Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme",
        )
        // Same rule as the not-connected texts. It is passed through by build unchanged, whatever
        // useStateView holds.
        var loadingFailedTitle: DeferredText =
            DeferredText.Resource(
                R.string.accountsAndTransactions_errors_loadingFailure_title,
            )

        /**
         * The subtitle for the loading failed state of the whole feature.
         */
        @Deprecated(
            "This configuration will be removed in the next major release. Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme",
        )
        // Passed through unchanged by build, like loadingFailedTitle.
        var loadingFailedSubtitle: DeferredText =
            DeferredText.Resource(
                R.string.accountsAndTransactions_errors_loadingFailure_subtitle,
            )

        /**
         * The image for the loading failed state of the whole feature.
         */
        @Deprecated(
            "This configuration will be removed in the next major release. Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme",
        )
        // Nullable like notConnectedImage. A null assigned here stays null in the built
        // configuration.
        var loadingFailedImage: IconResource? =
            IconResource.Resource(R.drawable.accounts_transactions_journey_error_asset)

        /**
         * The message that should be shown when a refresh operation fails.
         */
        var refreshFailedMessage: DeferredText =
            DeferredText.Resource(
                R.string.accountsAndTransactions_errors_refreshFailure_message,
            )

        /**
         * The title for the retry button of all error states.
         */
        @Deprecated(
            "This configuration will be removed in the next major release. Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme",
        )
        // Shared by all error states that read retryButtonTitle, so one assignment changes the
        // title everywhere this configuration is used. It is deprecated, but build still passes it
        // through.
        var retryButtonTitle: DeferredText =
            DeferredText.Resource(
                R.string.accountsAndTransactions_errors_loadingFailure_actionButton_title,
            )

        /**
         * A mapper for data to display that representing a product usage.
         */
        var accountUsageRepresentationUiDataMapper: AccountUsageRepresentationUiDataMapper =
            AccountUsageRepresentationUiDataMapper {
                // Each provider here takes two arguments. The ones written as { _, _ -> null }
                // ignore both and return null for any input, so with this default mapper only the
                // extra loan info and credit card entries can produce a value.
                customProductsUsageRepresentationProvider = Resolver3 { _, _ -> null }
                currentAccountsUsageRepresentationProvider = Resolver3 { _, _ -> null }
                savingsAccountsUsageRepresentationProvider = Resolver3 { _, _ -> null }
                termDepositsUsageRepresentationProvider = Resolver3 { _, _ -> null }
                loansUsageRepresentationProvider = Resolver3 { _, _ -> null }
                // Extra loan info is the entry that uses the secondary LoanProgressItems
                // configuration.
                extraLoanInfoUsageRepresentationProvider = LoanProgressItems.getSecondaryConfig()
                // Credit cards, not loans, get the primary LoanProgressItems configuration. The
                // loans provider above returns null by default.
                creditCardsUsageRepresentationProvider = LoanProgressItems.getPrimaryConfig()
                debitCardsUsageRepresentationProvider = Resolver3 { _, _ -> null }
                investmentAccountsUsageRepresentationProvider = Resolver3 { _, _ -> null }
            }

        /**
         * A mapper for converting a Backbase account into a [AccountArrangementItem].
         */
        var accountArrangementItemMapper: AccountMapper =
            DefaultAccountArrangementItemMapper()

        /**
         * Configuration needed by the edit accounts screen.
         *
         * @see AccountsAndTransactionsConfiguration.Builder.enableFavoriteAccountFeature
         */
        var editAccountsScreen: EditAccountsScreenConfiguration =
            EditAccountsScreenConfiguration { }

        /**
         * Allows to enable/disable account linking. This is a feature toggle.
         */
        var enableAccountLinking: Boolean =
            false

        /**
         * Allows to enable/disable multi-legged loans. This is a feature toggle.
         */
        var enableMultiLeggedLoans: Boolean =
            false

        /**
         * Indicates whether the toolbar elevation is displayed.
         */
        var toolbarElevationDisplayed: Boolean = true

        /**
         * The progress indicator color.
         */
        var progressIndicatorColor: TextColor =
            TextColor.AttributeColor(
                R.attr.colorPrimary,
            )

        /**
         * A factory for creating [QuickActionButtonConfiguration]s.
         */
        var quickActionButtonConfigurationFactory: QuickActionButtonConfigurationFactory =
            QuickActionButtonConfigurationFactory { }

        /**
         * A mapper for [ProductSummaryItem] to be applied to account details
         */
        var productSummaryItemMapper: AccountTypeResolver =
            DelegatingAccountMapper()

        /**
         * Percentage number format.
         */
        var percentageNumberFormatProvider: NumberFormatProvider = PercentageFormatter.INSTANCE

        /**
         * Format used for the percent values in application.
         */
        var percentageFormatter: DeferredTextMapper = DeferredTextResolver.INSTANCE

        /**
         * Configuration needed by the manage accounts screen.
         */
        var manageAccountsConfiguration: ManageAccountsConfiguration =
            ManageAccountsConfiguration { }

        /**
         * Allows to enable/disable the favorite account feature. This is a feature toggle.
         */
        var enableFavoriteAccountFeature: Boolean =
            false

        /**
         * The transactions list's extra row label; off unless set.
         */
        var listConfiguration: ListConfiguration = ListConfiguration(false, null)

        /**
         * The color of the toolbar in the static state.
         */
        var toolbarBackgroundColorStaticState: TextColor? = null

        /**
         * The color of the toolbar in the collapsed state.
         */
        var toolbarBackgroundColorCollapsedState: TextColor? =
            null

        /**
         * The color of the toolbar title text.
         */
        var toolbarTitleTextColor: TextColor? = null

        /**
         * A flag to use ButtonGroup.
         */
        var useButtonGroup: Boolean = false

        /**
         * A flag to use the new endpoints for EAA.
         */
        var useNewEndpointsForEAA: Boolean =
            false

        /**
         * A flag to use the StateView component.
         */
        @Deprecated(
            "This configuration will be removed in the next major release when the feature toggle won't be required. Journey will use MDS `StateView` instead of custom state views for errors",
        )
        // Defaults to false. The flag only records a choice, and turning it on does not reset or
        // drop any of the deprecated state texts and images above.
        var useStateView: Boolean = false

        /**
         * Configuration for metrics/logs emission.
         */
        var observabilityConfiguration: ObservabilityConfiguration =
            ObservabilityConfiguration {}

        /**
         * Set the [Builder.accountNumberMasked].
         *
         * @param accountNumberMasked Indicates whether the account number should be masked or not.
         * @see Builder.accountNumberMasked
         */
        @Deprecated(
            "This property will be permanently removed as masking of an account number is handled by the DBS.",
        )
        // The suppression only silences the unused-declaration warning and has no runtime effect.
        // The deprecation applies to this setter as well as to the property it writes.
        @Suppress("UNUSED")
        fun accountNumberMasked(accountNumberMasked: Boolean) = apply {
            // Each setter assigns one builder property and returns this same builder through
            // apply. Calls can therefore be chained and mixed freely with direct property
            // assignment, and the last write before build wins.
            this.accountNumberMasked = accountNumberMasked
        }

        /**
         * Set the [Builder.accountsScreen].
         *
         * @param accountsScreen Configuration needed by the accounts screen.
         * @see Builder.accountsScreen
         */
        @Suppress("UNUSED")
        fun accountsScreen(accountsScreen: AccountsScreenConfiguration) = apply {
            // A screen set here replaces the default that build derives through
            // AccountsScreenConfigurer. This setter only takes a non-null value, so returning to
            // the derived default needs a direct assignment of null to the property.
            this.accountsScreen = accountsScreen
        }

        /**
         * Set the [Builder.transactions].
         *
         * @param transactions Configuration to customize what is displayed for a transaction.
         * @see Builder.transactions
         */
        @Suppress("UNUSED")
        fun transactions(transactions: TransactionsConfig) = apply {
            // Same rule as accountsScreen. Once this holds a value, build uses it as is and no
            // longer derives a TransactionsConfigurer default from the rest of the builder.
            this.transactions = transactions
        }

        /**
         * Set the [Builder.completeScreen].
         *
         * @param completeScreen Configuration needed by the complete screen.
         * @see Builder.completeScreen
         */
        @Suppress("UNUSED")
        fun completeScreen(completeScreen: CompleteScreenConfiguration) = apply {
            // There is no fluent setter for favoriteScreen, useButtonGroup or
            // observabilityConfiguration; they change only by assigning the property.
            this.completeScreen = completeScreen
        }

        /**
         * Set the [Builder.parentLoanOverview].
         *
         * @param parentLoanOverview Configuration needed by the screen that is a parent to loan overview.
         * @see Builder.parentLoanOverview
         */
        @Suppress("UNUSED")
        fun parentLoanOverview(parentLoanOverview: ParentLoanOverviewConfiguration) = apply {
            this.parentLoanOverview = parentLoanOverview
        }

        /**
         * Set the [Builder.homeUpActionAccessibilityText].
         *
         * @param homeUpActionAccessibilityText The accessibility text associated with the toolbar's navigate up button.
         * @see Builder.homeUpActionAccessibilityText
         */
        @Suppress("UNUSED")
        fun homeUpActionAccessibilityText(homeUpActionAccessibilityText: DeferredText) = apply {
            this.homeUpActionAccessibilityText = homeUpActionAccessibilityText
        }

        /**
         * Set the [Builder.errorCloseButtonAccessibilityText].
         *
         * @param errorCloseButtonAccessibilityText The accessibility text associated with the error close button.
         * @see Builder.errorCloseButtonAccessibilityText
         */
        @Suppress("UNUSED")
        fun errorCloseButtonAccessibilityText(errorCloseButtonAccessibilityText: DeferredText) = apply {
            this.errorCloseButtonAccessibilityText = errorCloseButtonAccessibilityText
        }

        /**
         * Set the [Builder.notConnectedTitle].
         *
         * @param notConnectedTitle The title for the not connected state of the whole feature.
         * @see Builder.notConnectedTitle
         */
        @Suppress("UNUSED")
        fun notConnectedTitle(notConnectedTitle: DeferredText) = apply {
            this.notConnectedTitle = notConnectedTitle
        }

        /**
         * Set the [Builder.notConnectedSubtitle].
         *
         * @param notConnectedSubtitle The subtitle for the not connected state of the whole feature.
         * @see Builder.notConnectedSubtitle
         */
        @Suppress("UNUSED")
        fun notConnectedSubtitle(notConnectedSubtitle: DeferredText) = apply {
            this.notConnectedSubtitle = notConnectedSubtitle
        }

        /**
         * Set the [Builder.notConnectedImage].
         *
         * @param notConnectedImage The image for the not connected state of the whole feature.
         * @see Builder.notConnectedImage
         */
        @Suppress("UNUSED")
        fun notConnectedImage(notConnectedImage: IconResource?) = apply {
            // Accepts null, which replaces the bundled default image rather than falling back to
            // it.
            this.notConnectedImage = notConnectedImage
        }

        /**
         * Set the [Builder.notConnectedMessage].
         *
         * @param notConnectedMessage The message for the not connected state.
         * @see Builder.notConnectedMessage
         */
        @Suppress("UNUSED")
        fun notConnectedMessage(notConnectedMessage: DeferredText) = apply {
            this.notConnectedMessage = notConnectedMessage
        }

        /**
         * Set the [Builder.loadingIndicatorTitle].
         *
         * @param loadingIndicatorTitle The title for the loading indicator state of the whole feature.
         * @see Builder.loadingIndicatorTitle
         */
        @Suppress("UNUSED")
        fun loadingIndicatorTitle(loadingIndicatorTitle: DeferredText) = apply {
            this.loadingIndicatorTitle = loadingIndicatorTitle
        }

        /**
         * Set the [Builder.loadingFailedTitle].
         *
         * @param loadingFailedTitle The title for the loading failed state of the whole feature.
         * @see Builder.loadingFailedTitle
         */
        @Suppress("UNUSED")
        fun loadingFailedTitle(loadingFailedTitle: DeferredText) = apply {
            this.loadingFailedTitle = loadingFailedTitle
        }

        /**
         * Set the [Builder.loadingFailedSubtitle].
         *
         * @param loadingFailedSubtitle The subtitle for the loading failed state of the whole feature.
         * @see Builder.loadingFailedSubtitle
         */
        @Suppress("UNUSED")
        fun loadingFailedSubtitle(loadingFailedSubtitle: DeferredText) = apply {
            this.loadingFailedSubtitle = loadingFailedSubtitle
        }

        /**
         * Set the [Builder.loadingFailedImage].
         *
         * @param loadingFailedImage The image for the loading failed state of the whole feature.
         * @see Builder.loadingFailedImage
         */
        @Suppress("UNUSED")
        fun loadingFailedImage(loadingFailedImage: IconResource?) = apply {
            // Accepts null. Like notConnectedImage, the null reaches the built configuration
            // unchanged.
            this.loadingFailedImage = loadingFailedImage
        }

        /**
         * Set the [Builder.refreshFailedMessage].
         *
         * @param refreshFailedMessage The message that should be shown when a refresh operation fails.
         * @see Builder.refreshFailedMessage
         */
        @Suppress("UNUSED")
        fun refreshFailedMessage(refreshFailedMessage: DeferredText) = apply {
            this.refreshFailedMessage = refreshFailedMessage
        }

        /**
         * Set the [Builder.retryButtonTitle].
         *
         * @param retryButtonTitle The title for the retry button of all error states.
         * @see Builder.retryButtonTitle
         */
        @Suppress("UNUSED")
        fun retryButtonTitle(retryButtonTitle: DeferredText) = apply {
            this.retryButtonTitle = retryButtonTitle
        }

        /**
         * Set the [Builder.accountUsageRepresentationUiDataMapper].
         *
         * @param accountUsageRepresentationUiDataMapper A mapper for data to display that representing a product usage.
         * @see Builder.accountUsageRepresentationUiDataMapper
         */
        @Suppress("UNUSED")
        fun accountUsageRepresentationUiDataMapper(
            accountUsageRepresentationUiDataMapper: AccountUsageRepresentationUiDataMapper,
        ) = apply {
            // Replacing the mapper drops every default provider at once. Individual entries from
            // the default cannot be kept by this call alone.
            this.accountUsageRepresentationUiDataMapper = accountUsageRepresentationUiDataMapper
        }

        /**
         * Set the [Builder.accountArrangementItemMapper].
         *
         * @param accountArrangementItemMapper A mapper for converting a Backbase account into a [AccountArrangementItem].
         * @see Builder.accountArrangementItemMapper
         */
        @Suppress("UNUSED")
        fun accountArrangementItemMapper(accountArrangementItemMapper: AccountMapper) = apply {
            this.accountArrangementItemMapper = accountArrangementItemMapper
        }

        /**
         * Set the [Builder.editAccountsScreen].
         *
         * @param editAccountsScreenConfiguration Configuration needed by the edit accounts screen.
         *
         * @see AccountsAndTransactionsConfiguration.Builder.enableFavoriteAccountFeature
         * @see Builder.editAccountsScreen
         */
        @Suppress("UNUSED")
        fun editAccountsScreen(editAccountsScreenConfiguration: EditAccountsScreenConfiguration) = apply {
            // The parameter name differs from the property it sets, so callers using named
            // arguments must write editAccountsScreenConfiguration.
            this.editAccountsScreen = editAccountsScreenConfiguration
        }

        /**
         * Set the [Builder.enableAccountLinking].
         *
         * @param enableAccountLinking Allows to enable/disable account linking. This is a feature toggle.
         * @see Builder.enableAccountLinking
         */
        @Suppress("UNUSED")
        fun enableAccountLinking(enableAccountLinking: Boolean) = apply {
            this.enableAccountLinking = enableAccountLinking
        }

        /**
         * Set the [Builder.enableMultiLeggedLoans].
         *
         * @param enableMultiLeggedLoans Allows to enable/disable multi-legged loans. This is a feature toggle.
         * @see Builder.enableMultiLeggedLoans
         */
        @Suppress("UNUSED")
        fun enableMultiLeggedLoans(enableMultiLeggedLoans: Boolean) = apply {
            this.enableMultiLeggedLoans = enableMultiLeggedLoans
        }

        /**
         * Set the [Builder.toolbarElevationDisplayed].
         *
         * @param toolbarElevationDisplayed Indicates whether the toolbar elevation is displayed.
         * @see Builder.toolbarElevationDisplayed
         */
        @Suppress("UNUSED")
        fun toolbarElevationDisplayed(toolbarElevationDisplayed: Boolean) = apply {
            this.toolbarElevationDisplayed = toolbarElevationDisplayed
        }

        /**
         * Set the [Builder.progressIndicatorColor].
         *
         * @param progressIndicatorColor The progress indicator color.
         * @see Builder.progressIndicatorColor
         */
        @Suppress("UNUSED")
        fun progressIndicatorColor(progressIndicatorColor: TextColor) = apply {
            this.progressIndicatorColor = progressIndicatorColor
        }

        /**
         * Set the [Builder.quickActionButtonConfigurationFactory].
         *
         * @param quickActionButtonConfigurationFactory A factory for creating [QuickActionButtonConfiguration]s.
         * @see Builder.quickActionButtonConfigurationFactory
         */
        @Suppress("UNUSED")
        fun quickActionButtonConfigurationFactory(quickActionButtonConfigurationFactory: QuickActionButtonConfigurationFactory) =
            apply {
                // Replaces the default factory built from an empty
                // QuickActionButtonConfigurationFactory block.
                this.quickActionButtonConfigurationFactory = quickActionButtonConfigurationFactory
            }

        /**
         * Set the [Builder.productSummaryItemMapper].
         *
         * @param productSummaryItemMapper A mapper for [ProductSummaryItem] to be applied to account details
         * @see Builder.productSummaryItemMapper
         */
        @Suppress("UNUSED")
        fun productSummaryItemMapper(productSummaryItemMapper: AccountTypeResolver) = apply {
            this.productSummaryItemMapper = productSummaryItemMapper
        }

        /**
         * Set the [Builder.percentageNumberFormatProvider].
         *
         * @param percentageNumberFormatProvider Provides [NumberFormat] used for the percent values in application.
         * @see Builder.percentageNumberFormatProvider
         */
        @Suppress("UNUSED")
        fun percentageNumberFormatProvider(percentageNumberFormatProvider: NumberFormatProvider) =
            apply {
                // Replaces the default PercentageFormatter provider. This is independent of
                // percentageFormatter, so setting one does not change the other.
                this.percentageNumberFormatProvider = percentageNumberFormatProvider
            }

        /**
         * Set the [Builder.percentageFormatter].
         *
         * @param percentageFormatter A formatter of percentage number used in application.
         * @see Builder.percentageFormatter
         */
        @Suppress("UNUSED")
        fun percentageFormatter(percentageFormatter: DeferredTextMapper) = apply {
            // Replaces the default DeferredTextResolver. It is independent of
            // percentageNumberFormatProvider.
            this.percentageFormatter = percentageFormatter
        }

        /**
         * Set the [Builder.manageAccountsConfiguration].
         *
         * @param manageAccountsConfiguration Configuration needed by the manage accounts screen.
         * @see Builder.manageAccountsConfiguration
         */
        @Suppress("UNUSED")
        fun manageAccountsConfiguration(manageAccountsConfiguration: ManageAccountsConfiguration) =
            apply {
                this.manageAccountsConfiguration = manageAccountsConfiguration
            }

        /**
         * Set the [Builder.enableFavoriteAccountFeature].
         *
         * @param enableFavoriteAccountFeature Allows to enable/disable the favorite account feature. This is a feature toggle.
         * @see Builder.enableFavoriteAccountFeature
         */
        @Suppress("UNUSED")
        fun enableFavoriteAccountFeature(enableFavoriteAccountFeature: Boolean) = apply {
            // editAccountsScreen refers to this flag in its documentation. The two are stored
            // separately, and build does not change one based on the other.
            this.enableFavoriteAccountFeature = enableFavoriteAccountFeature
        }

        /**
         * Set the [Builder.toolbarBackgroundColorStaticState].
         *
         * @param toolbarBackgroundColorStaticState The color of the toolbar in the static state.
         * @see Builder.toolbarBackgroundColorStaticState
         */
        @Suppress("UNUSED")
        fun toolbarBackgroundColorStaticState(toolbarBackgroundColorStaticState: TextColor?) =
            apply {
                // Accepts null, which is also the default. build passes null through unchanged.
                this.toolbarBackgroundColorStaticState = toolbarBackgroundColorStaticState
            }

        /**
         * Set the [Builder.toolbarBackgroundColorCollapsedState].
         *
         * @param toolbarBackgroundColorCollapsedState The color of the toolbar in the collapsed state.
         * @see Builder.toolbarBackgroundColorCollapsedState
         */
        @Suppress("UNUSED")
        fun toolbarBackgroundColorCollapsedState(toolbarBackgroundColorCollapsedState: TextColor?) =
            apply {
                // Accepts null, which is also the default, and build keeps it as null.
                this.toolbarBackgroundColorCollapsedState = toolbarBackgroundColorCollapsedState
            }

        /**
         * Set the [Builder.toolbarTitleTextColor].
         *
         * @param toolbarTitleTextColor The color of the toolbar title text.
         * @see Builder.toolbarTitleTextColor
         */
        @Suppress("UNUSED")
        fun toolbarTitleTextColor(toolbarTitleTextColor: TextColor?) = apply {
            // Nullable with a null default. build passes it through unchanged.
            this.toolbarTitleTextColor = toolbarTitleTextColor
        }

        /**
         * Set the [Builder.useNewEndpointsForEAA].
         *
         * @param useNewEndpointsForEAA A flag to use the new endpoints for EAA.
         * @see Builder.useNewEndpointsForEAA
         */
        @Suppress("UNUSED")
        fun useNewEndpointsForEAA(useNewEndpointsForEAA: Boolean) = apply {
            this.useNewEndpointsForEAA = useNewEndpointsForEAA
        }

        /**
         * Set the [Builder.useStateView].
         *
         * @param useStateView A flag to use the StateView component.
         * @see Builder.useStateView
         */
        @Suppress("UNUSED")
        fun useStateView(useStateView: Boolean) = apply {
            // Only sets the flag. The deprecated state texts and images keep whatever values they
            // hold and are still built into the configuration.
            this.useStateView = useStateView
        }

        /**
         * Builds an instance of the [AccountsAndTransactionsConfiguration] using the builders properties.
         */
        fun build(): AccountsAndTransactionsConfiguration {
            return AccountsAndTransactionsConfiguration(
                accountNumberMasked = accountNumberMasked,
                // Unset screens fall back to defaults derived from this builder.
                accountsScreen = accountsScreen ?: AccountsScreenConfigurationDsl.build(AccountsScreenConfigurer(this)),
                transactions = transactions ?: BlockDslKt.buildBlock(TransactionsConfigurer(this)),
                completeScreen = completeScreen,
                favoriteScreen = favoriteScreen,
                parentLoanOverview = parentLoanOverview,
                homeUpActionAccessibilityText = homeUpActionAccessibilityText,
                errorCloseButtonAccessibilityText = errorCloseButtonAccessibilityText,
                notConnectedTitle = notConnectedTitle,
                notConnectedSubtitle = notConnectedSubtitle,
                notConnectedImage = notConnectedImage,
                notConnectedMessage = notConnectedMessage,
                loadingIndicatorTitle = loadingIndicatorTitle,
                loadingFailedTitle = loadingFailedTitle,
                loadingFailedSubtitle = loadingFailedSubtitle,
                loadingFailedImage = loadingFailedImage,
                refreshFailedMessage = refreshFailedMessage,
                retryButtonTitle = retryButtonTitle,
                accountArrangementItemMapper = accountArrangementItemMapper,
                accountUsageRepresentationUiDataMapper = accountUsageRepresentationUiDataMapper,
                editAccountsScreen = editAccountsScreen,
                enableAccountLinking = enableAccountLinking,
                enableMultiLeggedLoans = enableMultiLeggedLoans,
                toolbarElevationDisplayed = toolbarElevationDisplayed,
                progressIndicatorColor = progressIndicatorColor,
                quickActionButtonConfigurationFactory = quickActionButtonConfigurationFactory,
                productSummaryItemMapper = productSummaryItemMapper,
                percentageNumberFormatProvider = percentageNumberFormatProvider,
                percentageFormatter = percentageFormatter,
                manageAccountsConfiguration = manageAccountsConfiguration,
                enableFavoriteAccountFeature = enableFavoriteAccountFeature,
                listConfiguration = listConfiguration,
                toolbarBackgroundColorStaticState = toolbarBackgroundColorStaticState,
                toolbarBackgroundColorCollapsedState = toolbarBackgroundColorCollapsedState,
                toolbarTitleTextColor = toolbarTitleTextColor,
                useButtonGroup = useButtonGroup,
                useNewEndpointsForEAA = useNewEndpointsForEAA,
                useStateView = useStateView,
                observabilityConfiguration = observabilityConfiguration,
            ).also { it.builder = this }
        }
    }
}
