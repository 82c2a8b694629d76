package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so callers get an instance through Builder.build(). Every property
 * is non-null, and each one has a default in the Builder. A configuration built with no changes is
 * therefore complete.
 */
data class ParentLoanOverviewConfiguration private constructor(

    /**
     * The icon for back button.
     *
     * Configuration: **Optional**
     *
     * Default: the homeAsUpIndicator attribute
     */
    val homeUpIcon: IconResource,

    /**
     * The color of the back button.
     *
     * Configuration: **Optional**
     *
     * Default: the colorOnSurface attribute
     */
    val homeUpIconTint: TextColor,

    /**
     * The title for back button.
     *
     * Configuration: **Optional**
     */
    val homeUpIconAccessibilityLabel: DeferredText,

    /**
     * The description of the account type shown on the account summary.
     */
    val summaryStackViewAccountTypeTitle: FormatText,

    /**
     * The description of the account name shown on the account summary.
     */
    val summaryStackViewAccountNameTitle: FormatText,

    /**
     * The description of the account balance shown on the account summary.
     */
    val summaryStackViewOwedAmountTitle: FormatText,

    /**
     * The first section title for loan information.
     *
     * Configuration: **Optional**
     */
    val accountUsageSection1Title: DeferredText,

    /**
     * The third(last) section title for loan information.
     *
     * Configuration: **Optional**
     */
    val accountUsageSection3Title: DeferredText,

    /**
     * The content description of the progress bar.
     *
     * Configuration: **Optional**
     */
    val accountUsageProgressBarAccessibility: StringResource,

    /**
     * The content description of the interest rate in the child loan details.
     *
     * Configuration: **Optional**
     */
    val childLoanInterestRateAccessibilityTitle: StringResource,

    /**
     * The content description for the status badge shown on each card of child loan.
     *
     * Configuration: **Optional**
     */
    val childLoanStatusBadgeAccessibilityTitle: DeferredText,

    /**
     * The title for the inactive status badge shown on each card of child loan.
     *
     * Configuration: **Optional**
     */
    val childLoanInactiveBadgeTitle: DeferredText,

    /**
     * The title for the paid-off status badge shown on each card of child loan.
     *
     * Configuration: **Optional**
     */
    val childLoanPaidOffBadgeTitle: DeferredText,

    /**
     * The title for the owed amount on each card of child loan.
     *
     * Configuration: **Optional**
     */
    val childLoanOwedAmountTitle: DeferredText,

    /**
     * The accessibility announcement which is announced when there is a failure in loading loan information.
     *
     * Configuration: **Optional**
     */
    val failedToLoadLoanInfoAnnouncement: DeferredText,

    /**
     * The accessibility announcement which is announced when there is a failure in loading child loans.
     *
     * Configuration: **Optional**
     */
    val failedToLoadChildLoansAnnouncement: DeferredText,

    /**
     * The accessibility announcement which is announced when there is a failure in loading more child loans.
     *
     * Configuration: **Optional**
     */
    val failedToLoadMoreChildLoansAnnouncement: DeferredText,

    /**
     * The accessibility announcement which is announced when there is a failure in loading loan.
     *
     * Configuration: **Optional**
     */
    val generalErrorLoadAnnouncement: DeferredText,

    /**
     * The accessibility announcement which is announced when there is a network failure error in loading loan.
     *
     * Configuration: **Optional**
     */
    val networkErrorLoadAnnouncement: DeferredText,

    /**
     * The accessibility announcement which is announced when child loans are updated.
     *
     * Configuration: **Optional**
     */
    val childLoansUpdatedAnnouncement: DeferredText,

    /**
     * The accessibility announcement which is announced when child loans are more loaded.
     *
     * Configuration: **Optional**
     */
    val childLoansMoreLoadedAnnouncement: DeferredText,

    /**
     * The accessibility announcement which is announced when loan information is updated.
     *
     * Configuration: **Optional**
     */
    val loanInfoUpdatedAnnouncement: DeferredText,

    /**
     * The title for the quick action bottom sheet. When long clicked on a card of child loan, a quick action sheet appears.
     *
     * Configuration: **Optional**
     */
    val quickActionBottomSheetTitle: DeferredText,

    /**
     * The number of child loans to fetch at a time.
     *
     * Configuration: **Optional**
     *
     * Default: 10
     */
    val childLoansPageSize: Int,

    /**
     * The content of the error message that is displayed when loading more child loans fails.
     *
     * Configuration: Optional
     */
    val loadMoreChildLoansErrorMessageContent: DeferredText,

    /**
     * The [TextConfiguration] for the load more child Loans action when an error occurs.
     *
     * Configuration: **Optional**
     *
     * Default:
     * {"textContent": {R.string.accountsAndTransactions_parentLoan_children_loadMore},
     *  "textAppearance": {R.attr.textAppearanceFormLabel},
     *  "textColor": {R.attr.colorPrimary}
     */
    val loadMoreChildLoansActionConfiguration: TextConfiguration,

    /**
     * The [ErrorSectionConfiguration] displayed when an error occurs. This is completely customizable.
     *
     * Configuration: **Optional**
     *
     * Default:
     *
     * {"actionButtonConfiguration":
     *
     * {"backgroundColor": {R.attr.colorPrimary},
     * "textConfiguration":
     * {"textAppearance": {R.attr.textAppearanceBody1Medium},
     * "textColor": {R.attr.colorOnPrimary}}},
     * "image":
     * {"image": {Resource: R.drawable.accounts_transactions_journey_error_asset}},
     * "subtitle":
     * {"textAppearance": {R.attr.textAppearanceBody1},
     * "textColor": {R.attr.colorTextSupport}},
     * "title":
     * {"textAppearance": {R.attr.textAppearanceHeadline5},
     * "textColor": {R.attr.colorTextDefault}}}
     */
    val allSectionsFailureConfiguration: ErrorSectionConfiguration,

    /**
     * The [ErrorSectionConfiguration] displayed when there is no internet connection. This is completely customizable.
     *
     * Configuration: **Optional**
     */
    val allSectionsNoInternetConfiguration: ErrorSectionConfiguration,

    /**
     * Maps the parent loan overview data to UI data.
     */
    val uiDataMapper: ParentLoanOverviewUiDataMapper,

    /**
     * Maps the account usage data to its UI representation.
     */
    val accountUsageRepresentationUiDataMapper: AccountUsageRepresentationUiDataMapper,
) {
    // This is a mutable collector for ParentLoanOverviewConfiguration. Every var starts with a
    // default, so callers only assign what they want to change. Property initializers run once per
    // Builder instance, so each Builder starts from fresh default objects.
    class Builder {
        /**
         * The icon for back button.
         *
         * Configuration: **Optional**
         *
         * Default: the homeAsUpIndicator attribute
         */
        var homeUpIcon: IconResource = IconResource.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.homeAsUpIndicator)

        /**
         * The color of the back button.
         *
         * Configuration: **Optional**
         *
         * Default: the colorOnSurface attribute
         */
        var homeUpIconTint: TextColor = TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorOnSurface)

        /**
         * The title for back button.
         *
         * Configuration: **Optional**
         */
        var homeUpIconAccessibilityLabel: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_labels_back)

        /**
         * The description of the account type shown on the account summary.
         */
        var summaryStackViewAccountTypeTitle: FormatText =
            FormatText.ResourceText(R.string.accountsAndTransactions_parentLoan_accessibility_summaryStackView_labels_title_accountType)

        /**
         * The description of the account name shown on the account summary.
         */
        var summaryStackViewAccountNameTitle: FormatText =
            FormatText.ResourceText(R.string.accountsAndTransactions_parentLoan_accessibility_summaryStackView_labels_title_accountName)

        /**
         * The description of the owed amount shown on the account summary.
         */
        var summaryStackViewOwedAmountTitle: FormatText =
            FormatText.ResourceText(R.string.accountsAndTransactions_parentLoan_accessibility_summaryStackView_labels_title_owedAmount)

        /**
         * The title for the first account usage section.
         *
         * Configuration: **Optional**
         */
        var accountUsageSection1Title: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_progress_owedAmount_title)

        /**
         * The title for the third account usage section.
         *
         * Configuration: **Optional**
         */
        var accountUsageSection3Title: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_progress_overallPrincipal_title)

        /**
         * The content description of the progress bar.
         *
         * Configuration: **Optional**
         */
        var accountUsageProgressBarAccessibility: StringResource =
            StringResource.PluralResource(R.plurals.accountsAndTransactions_parentLoan_progress_contentDescription)

        /**
         * The content description of the interest rate in the child loan details.
         *
         * Configuration: **Optional**
         */
        var childLoanInterestRateAccessibilityTitle: StringResource =
            StringResource.PluralResource(R.plurals.accountsAndTransactions_parentLoan_children_interestRate_accessibility)

        /**
         * The content description for the status badge shown on each card of child loan.
         *
         * Configuration: **Optional**
         */
        var childLoanStatusBadgeAccessibilityTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_children_badge_accessibility)

        /**
         * The title for the inactive status badge shown on each card of child loan.
         *
         * Configuration: **Optional**
         */
        var childLoanInactiveBadgeTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_children_badge_inactive)

        /**
         * The title for the paid-off status badge shown on each card of child loan.
         *
         * Configuration: **Optional**
         */
        var childLoanPaidOffBadgeTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_children_badge_paidOff)

        /**
         * The title for the owed amount on each card of child loan.
         *
         * Configuration: **Optional**
         */
        var childLoanOwedAmountTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_children_owedAmount)

        /**
         * The accessibility announcement which is announced when there is a failure in loading loan information.
         *
         * Configuration: **Optional**
         */
        var failedToLoadLoanInfoAnnouncement: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_accessibility_announcements_failedToLoadLoanInfo)

        /**
         * The accessibility announcement which is announced when there is a failure in loading child loans.
         *
         * Configuration: **Optional**
         */
        var failedToLoadChildLoansAnnouncement: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_accessibility_announcements_failedToLoadChildLoans)

        /**
         * The accessibility announcement which is announced when there is a failure in loading more child loans.
         *
         * Configuration: **Optional**
         */
        var failedToLoadMoreChildLoansAnnouncement: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_accessibility_announcements_failedToLoadMoreChildLoans)

        /**
         * The accessibility announcement which is announced when there is a failure in loading loan.
         *
         * Configuration: **Optional**
         */
        var generalErrorLoadAnnouncement: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_accessibility_announcements_generalErrorLoadingFailed)

        /**
         * The accessibility announcement which is announced when there is a network failure error in loading loan.
         *
         * Configuration: **Optional**
         */
        var networkErrorLoadAnnouncement: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_accessibility_announcements_networkErrorLoadingFailed)

        /**
         * The accessibility announcement which is announced when child loans are updated.
         *
         * Configuration: **Optional**
         */
        var childLoansUpdatedAnnouncement: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_accessibility_announcements_childLoansUpdated)

        /**
         * The accessibility announcement which is announced when child loans are more loaded.
         *
         * Configuration: **Optional**
         */
        var childLoansMoreLoadedAnnouncement: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_accessibility_announcements_childLoansMoreLoaded)

        /**
         * The accessibility announcement which is announced when loan information is updated.
         *
         * Configuration: **Optional**
         */
        var loanInfoUpdatedAnnouncement: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_accessibility_announcements_loanInfoUpdated)

        /**
         * The title for the quick action bottom sheet. When long clicked on a card of child loan, a quick action sheet appears.
         *
         * Configuration: **Optional**
         */
        var quickActionBottomSheetTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_transactions_bottomSheet_title)

        /**
         * The number of child loans to fetch at a time.
         *
         * Configuration: **Optional**
         *
         * Default: 10
         */
        var childLoansPageSize: Int = 10

        /**
         * The content of the error message that is displayed when loading more child loans fails.
         *
         * Configuration: Optional
         */
        var loadMoreChildLoansErrorMessageContent: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_children_loadMore_errorMessage_content)

        /**
         * The [TextConfiguration] for the load more child loans action when an error occurs.
         *
         * Configuration: **Optional**
         *
         * Default:
         * {"textContent": {R.string.accountsAndTransactions_parentLoan_children_loadMore},
         *  "textAppearance": {R.attr.textAppearanceFormLabel},
         *  "textColor": {R.attr.colorPrimary}
         */
        var loadMoreChildLoansActionConfiguration: TextConfiguration =
            TextConfiguration {
                // The label defaults to the plain load-more string. The error text shown alongside
                // it is set separately in loadMoreChildLoansErrorMessageContent.
                textContent = DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_children_loadMore)
                textAppearance = TextAppearance.Attribute(R.attr.textAppearanceFormLabel)
                // Appearance and colour are theme attributes, so they are resolved against the
                // theme the screen uses. A theme change restyles this action without a new
                // TextConfiguration.
                textColor = TextColor.AttributeColor(R.attr.colorPrimary)
            }

        /**
         * The [ErrorSectionConfiguration] displayed when an error occurs. This is completely customizable.
         *
         * Configuration: **Optional**
         *
         * Default:
         * {"actionButtonConfiguration":
         * {"backgroundColor": {R.attr.colorPrimary},
         * "textConfiguration":
         * {"textAppearance": {R.attr.textAppearanceBody1Medium},
         * "textColor": {R.attr.colorOnPrimary}}},
         * "image":
         * {"image": {Resource: R.drawable.accounts_transactions_journey_error_asset}},
         * "subtitle":
         * {"textAppearance": {R.attr.textAppearanceBody1},
         * "textColor": {R.attr.colorTextSupport}},
         * "title":
         * {"textAppearance": {R.attr.textAppearanceHeadline5},
         * "textColor": {R.attr.colorTextDefault}}}
         */
        @Deprecated(
            message = "This configuration will be removed in the next major release. " +
                "Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme",
        )
        /**
         * This is deprecated along with allSectionsNoInternetConfiguration. It still has to be
         * set, because the constructor requires a non-null value. The default is a
         * ParentLoanOverviewSectionErrorConfiguration, and any ErrorSectionConfiguration can
         * replace it. The block below fills in the text content as well as the styles listed in
         * the comment above.
         */
        var allSectionsFailureConfiguration: ErrorSectionConfiguration =
            ErrorSectionConfiguration {
                image = ImageConfig {
                    image = IconResource.Resource(R.drawable.accounts_transactions_journey_error_asset)
                    // Tint and background are fixed at the constant value 0 rather than taken from
                    // theme attributes. Changing the theme does not affect them.
                    imageTint = TextColor.Constant(0)
                    imageBackground = TextColor.Constant(0)
                    // No description is set for the image. The message is carried by the title and
                    // subtitle below.
                    accessibilityText = null
                }
                // The title uses the generic loading-failure string. The subtitle and button text
                // use strings specific to parent loan child loans.
                title = TextConfiguration {
                    textContent =
                        DeferredText.Resource(R.string.accountsAndTransactions_errors_loadingFailure_title)

                    // Colour and appearance are theme attributes, matching the defaults listed in
                    // the comment above.
                    textColor = TextColor.AttributeColor(R.attr.colorTextDefault)

                    textAppearance = TextAppearance.Attribute(
                        R.attr.textAppearanceHeadline5,
                    )
                }

                subtitle = TextConfiguration {
                    textContent =
                        DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_children_error_subtitle)

                    // The subtitle uses a supporting text colour so that it reads as secondary to
                    // the title.
                    textColor = TextColor.AttributeColor(R.attr.colorTextSupport)

                    textAppearance = TextAppearance.Attribute(
                        R.attr.textAppearanceBody1,
                    )
                }

                // The button's text and background are both given together. Replacing only one of
                // them can leave the button without a matching colour for the other.
                actionButtonConfiguration = ActionButtonConfiguration {
                    textConfiguration = TextConfiguration {
                        textContent =
                            DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_children_error_tryAgain)

                        textColor = TextColor.AttributeColor(
                            R.attr.colorOnPrimary,
                        )
                        textAppearance = TextAppearance.Attribute(
                            R.attr.textAppearanceBody1Medium,
                        )
                    }
                    // This pairs with colorOnPrimary on the text above. Changing one of the two
                    // attributes alone can break the contrast between the label and the button.
                    backgroundColor = TextColor.AttributeColor(R.attr.colorPrimary)
                }
            }

        /**
         * The deprecation message gives the replacement: the 'useStateView' feature toggle plus
         * theme configuration.
         */
        @Deprecated(
            message = "This configuration will be removed in the next major release. " +
                "Adopted MDS StateView, use feature toggle 'useStateView' and configure through theme",
        )
        /**
         * Unlike the failure case, this default comes from defaultNoInternetConfiguration(). That
         * function is called each time a Builder is created.
         */
        var allSectionsNoInternetConfiguration: ErrorSectionConfiguration = defaultNoInternetConfiguration()

        /**
         * This is created from an empty block. Assign a new instance to change how overview data
         * becomes UI data.
         */
        var uiDataMapper: ParentLoanOverviewUiDataMapper = ParentLoanOverviewUiDataMapper {}

        /**
         * This is created from an empty block as well. Assign a new instance to change how account
         * usage is shown.
         */
        var accountUsageRepresentationUiDataMapper: AccountUsageRepresentationUiDataMapper =
            AccountUsageRepresentationUiDataMapper {}

        /**
         * Every constructor argument is passed by name, so the order here does not need to match
         * the constructor. A new property needs both a Builder var and an entry here, or it will
         * not compile. childLoansPageSize is passed through without any check, so zero or a
         * negative value reaches the configuration unchanged. build() reads the Builder's current
         * values each time it is called. Reassigning a Builder var afterwards does not change a
         * configuration that was already built, because its properties are vals.
         */
        fun build() = ParentLoanOverviewConfiguration(
            homeUpIcon = homeUpIcon,
            homeUpIconTint = homeUpIconTint,
            homeUpIconAccessibilityLabel = homeUpIconAccessibilityLabel,
            summaryStackViewOwedAmountTitle = summaryStackViewOwedAmountTitle,
            summaryStackViewAccountTypeTitle = summaryStackViewAccountTypeTitle,
            summaryStackViewAccountNameTitle = summaryStackViewAccountNameTitle,
            accountUsageSection1Title = accountUsageSection1Title,
            accountUsageSection3Title = accountUsageSection3Title,
            accountUsageProgressBarAccessibility = accountUsageProgressBarAccessibility,
            childLoanInterestRateAccessibilityTitle = childLoanInterestRateAccessibilityTitle,
            childLoanStatusBadgeAccessibilityTitle = childLoanStatusBadgeAccessibilityTitle,
            childLoanInactiveBadgeTitle = childLoanInactiveBadgeTitle,
            childLoanPaidOffBadgeTitle = childLoanPaidOffBadgeTitle,
            childLoanOwedAmountTitle = childLoanOwedAmountTitle,
            failedToLoadLoanInfoAnnouncement = failedToLoadLoanInfoAnnouncement,
            failedToLoadChildLoansAnnouncement = failedToLoadChildLoansAnnouncement,
            failedToLoadMoreChildLoansAnnouncement = failedToLoadMoreChildLoansAnnouncement,
            generalErrorLoadAnnouncement = generalErrorLoadAnnouncement,
            networkErrorLoadAnnouncement = networkErrorLoadAnnouncement,
            childLoansUpdatedAnnouncement = childLoansUpdatedAnnouncement,
            childLoansMoreLoadedAnnouncement = childLoansMoreLoadedAnnouncement,
            loanInfoUpdatedAnnouncement = loanInfoUpdatedAnnouncement,
            quickActionBottomSheetTitle = quickActionBottomSheetTitle,
            childLoansPageSize = childLoansPageSize,
            loadMoreChildLoansErrorMessageContent = loadMoreChildLoansErrorMessageContent,
            loadMoreChildLoansActionConfiguration = loadMoreChildLoansActionConfiguration,
            allSectionsFailureConfiguration = allSectionsFailureConfiguration,
            allSectionsNoInternetConfiguration = allSectionsNoInternetConfiguration,
            uiDataMapper = uiDataMapper,
            accountUsageRepresentationUiDataMapper = accountUsageRepresentationUiDataMapper,
        )
    }
}

/**
 * Builds a [ParentLoanOverviewConfiguration] from the defaults, changed by [initializer].
 */
fun ParentLoanOverviewConfiguration(initializer: ParentLoanOverviewConfiguration.Builder.() -> Unit): ParentLoanOverviewConfiguration =
    ParentLoanOverviewConfiguration.Builder().apply(initializer).build()

/**
 * Default of allSectionsNoInternetConfiguration: the failure section's layout with the
 * not-connected image and texts (a fresh instance per Builder).
 */
private fun defaultNoInternetConfiguration(): ErrorSectionConfiguration = ErrorSectionConfiguration {
    image = ImageConfig {
        image = IconResource.Resource(R.drawable.accounts_transactions_journey_nointernet_asset)
        imageTint = TextColor.Constant(0)
        imageBackground = TextColor.Constant(0)
        accessibilityText = null
    }
    title = TextConfiguration {
        textContent = DeferredText.Resource(R.string.accountsAndTransactions_errors_notConnected_title)
        textColor = TextColor.AttributeColor(R.attr.colorTextDefault)
        textAppearance = TextAppearance.Attribute(R.attr.textAppearanceHeadline5)
    }
    subtitle = TextConfiguration {
        textContent = DeferredText.Resource(R.string.accountsAndTransactions_errors_notConnected_subtitle)
        textColor = TextColor.AttributeColor(R.attr.colorTextSupport)
        textAppearance = TextAppearance.Attribute(R.attr.textAppearanceBody1)
    }
    actionButtonConfiguration = ActionButtonConfiguration {
        textConfiguration = TextConfiguration {
            textContent = DeferredText.Resource(R.string.accountsAndTransactions_parentLoan_children_error_tryAgain)
            textColor = TextColor.AttributeColor(R.attr.colorOnPrimary)
            textAppearance = TextAppearance.Attribute(R.attr.textAppearanceBody1Medium)
        }
        backgroundColor = TextColor.AttributeColor(R.attr.colorPrimary)
    }
}
