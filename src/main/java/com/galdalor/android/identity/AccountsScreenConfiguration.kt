/*
 * Settings for an accounts list screen and an account details screen are gathered into one
 * immutable data class, and the nested mutable Builder is its only way in. A caller sets Builder
 * properties, either directly or through chained setters. build() then fills any of the eight
 * account-type icons that are still unset with a drawable picked by useV2AccountIcons, passes
 * every property to the private constructor and attaches itself to the result. rebuild() runs the
 * other way: it copies a built configuration's values into a fresh Builder, skips the row
 * providers that are the old builder's own defaults, applies the caller's block and builds again.
 * Those default row providers keep a reference to the builder that made them, which is the shared
 * state rebuild() has to keep apart, while the companion object holds default values that builders
 * start from.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredInteger
import com.galdalor.android.design.badge.Badge
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountGrouping
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountNumberType
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType
import com.galdalor.deferredresources.DeferredText
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import com.galdalor.android.design.R as DesignR

/**
 * Configuration of the accounts screen and of the account details screen, created with [Builder].
 */
data class AccountsScreenConfiguration private constructor(
    val isAccountNameTruncated: Boolean,
    val accountNameMaxLines: DeferredInteger,
    val creditCardIcon: IconResource,
    val creditCardTitle: DeferredText,
    val currentAccountIcon: IconResource,
    val currentAccountTitle: DeferredText,
    val debitCardIcon: IconResource,
    val debitCardTitle: DeferredText,
    val defaultAccountIcon: IconResource,
    val allAccountsSectionTitle: DeferredText,
    val displayedAccounts: List<AccountType>,
    val generalAccountTitle: DeferredText,
    val grouping: AccountGrouping,
    val investmentAccountIcon: IconResource,
    val investmentAccountTitle: DeferredText,
    val loanAccountIcon: IconResource,
    val loanAccountTitle: DeferredText,
    val preferredAccountNumberType: AccountNumberType,
    val savingsAccountIcon: IconResource,
    val savingsAccountTitle: DeferredText,
    val termDepositIcon: IconResource,
    val termDepositTitle: DeferredText,
    val screenTitle: DeferredText,
    val noAccountsTitle: DeferredText,
    val noAccountsSubtitle: DeferredText,
    val noAccountsImage: IconResource?,
    val toolbarMenuItems: List<ToolbarMenuItem>,
    val toolbarBadgeIcon: IconResource,
    val accountDetailsScreenTitle: DeferredText,
    val accountDetailsScreenBackNavigationIcon: IconResource?,
    val lastUpdateDateFormatter: LastUpdateFormatter,
    val accountDetailsOffsetDateTimeFormatter: DeferredTextProvider13,
    val currentAccountDetailsSectionsProvider: CurrentAccountDetailsSectionsProvider?,
    val savingsAccountDetailsSectionsProvider: SavingsAccountDetailsSectionsProvider?,
    val creditCardDetailsSectionsProvider: CreditCardDetailsSectionsProvider?,
    val debitCardDetailsSectionsProvider: DebitCardDetailsSectionsProvider?,
    val loanDetailsSectionsProvider: LoanDetailsSectionsProvider?,
    val extraLoanInfoDetailsSectionsProvider: ExtraLoanInfoDetailsSectionsProvider?,
    val termDepositDetailsSectionsProvider: TermDepositDetailsSectionsProvider?,
    val investmentAccountDetailsSectionsProvider: InvestmentAccountDetailsSectionsProvider?,
    val generalAccountDetailsSectionsProvider: GeneralAccountDetailsSectionsProvider?,
    val generalAccountRowItemProvider: MessageConverterFactory,
    val extraLoanInfoRowsConfiguration: AccountDetailsExtraLoanInfoRowsConfiguration,
    val extraLoanInfoFrequencyConfiguration: AccountDetailsExtraLoanInfoFrequencyConfiguration,
    val extraLoanInfoTermUnitConfiguration: LoanTermUnitConfiguration,
    val extraLoanInfoAmortisationConfiguration: ExtraLoanInfoAmortisationConfiguration,
    val extraLoanInfoRowsUiDataMapper: AccountDetailsExtraLoanInfoRowsUiDataMapper,
    val extraLoanInfoSectionsUiDataMapper: AccountLoanInfoSections,
    val accountUsageRepresentationUiDataMapper: AccountUsageRepresentationUiDataMapper,
    val unMaskingFailedErrorMessage: DeferredText?,
    val unMaskIcon: IconResource,
    val maskIcon: IconResource,
    val unMaskIconAccessibilityDescription: DeferredText?,
    val maskIconAccessibilityDescription: DeferredText?,
    val shareLabel: DeferredText,
    val copyIcon: IconResource,
    val copyIconAccessibilityDescription: DeferredText?,
    val copiedMessage: DeferredText?,
    val isMultiLeggedLoan: MultiLeggedLoanCheck,
    val isMLLChild: MultiLeggedLoanCheck,
    val accountDetailsFieldEditor: AccountDetailsFieldEditorConfiguration,
    val loanDocumentViewer: LoanDocumentViewerConfiguration,
    val useLoanDetailsUseCase: Boolean,
    val isAccountInactive: AccountStatusCheck,
    val isAccountClosed: AccountStatusCheck,
    val isFullyRepaid: AccountStatusCheck,
    val inactiveAccountIconBadge: IconResource,
    val closedAccountIconBadge: IconResource,
    val favoriteAccountIconBadge: IconResource,
    val inactiveAccountIconBadgeBackgroundColor: TextColor,
    val closedAccountIconBadgeBackgroundColor: TextColor,
    val favoriteAccountIconBadgeBackgroundColor: TextColor,
    val inactiveAccountCaption: DeferredText,
    val closedAccountCaption: DeferredText,
    val fullyRepaidAccountBadge: ToolbarBadge,
    val debitCardRowItemProvider: RowItemFactory,
    val creditCardRowItemProvider: CreditCardRowItemProvider,
    val currentAccountRowItemProvider: ActionResolver,
    val investmentsAccountRowItemProvider: InvestmentAccountRowItemProvider,
    val loansRowItemProvider: LoansRowItemProvider,
    val savingsAccountRowItemProvider: RequestFactory3,
    val termDepositRowItemProvider: ItemFactory3,
    val financialInstitutionDebitCardRowItemProvider: FinancialInstitutionRowItemProvider,
    val financialInstitutionCreditCardRowItemProvider: FinancialInstitutionRowItemProvider,
    val financialInstitutionCurrentAccountRowItemProvider: FinancialInstitutionRowItemProvider,
    val financialInstitutionInvestmentsAccountRowItemProvider: FinancialInstitutionRowItemProvider,
    val financialInstitutionLoansRowItemProvider: FinancialInstitutionRowItemProvider,
    val financialInstitutionSavingsAccountRowItemProvider: FinancialInstitutionRowItemProvider,
    val financialInstitutionTermDepositRowItemProvider: FinancialInstitutionRowItemProvider,
    val financialInstitutionGeneralAccountRowItemProvider: FinancialInstitutionRowItemProvider,
    val accountDetailSummaryProvider: AccountDetailSummaryProvider,
    val accountHeaderCreditCardAmountLimitTitle: FormatText?,
    val accountHeaderCreditCardMinimumPaymentTitle: FormatText?,
    val accountAccessibilityUiDataMapper: AccountAccessibilityUiDataMapper,
    val maskedAccountNumberAccessibilityValue: FormatText,
    val unmaskedAccountNumberAccessibilityValue: FormatText,
    val isBannersEnabled: Boolean,
    val isBannerInnerLinksEnabled: Boolean,
    val headerTextStyle: TextAppearance,
    val headerTextColor: TextColor,
    val headerTextAllCaps: Boolean,
    val hiddenAccountsTitle: DeferredText,
    val hiddenAccountsSubtitle: DeferredText,
    val hiddenAccountsImage: IconResource?,
    val loanTypeMortgage: DeferredText,
    val loanTypeLineOfCredit: DeferredText,
    val loanTypeTermLoan: DeferredText,
    val loanTypeCommitment: DeferredText,
    val parentLoanSummaryStackSubtitle: FormatText,
    val useV2AccountIcons: Boolean,
    val showAccountNumberForLoanAccounts: Boolean,
    val accountsScreenHomeUpIcon: IconResource?,
    val favoriteAccountsCarousel: FavoriteAccountsCarouselConfiguration,
    val bottomViewProvider: RetailBottomViewProvider? = null,
    val showUnableToUpdateBadge: Boolean,
    val badgeUnableToUpdateLabel: DeferredText,
    val displayBalance: Boolean,
    val isSingleLine: Boolean,
) {

    // The builder that produced this configuration; read by [rebuild].
    private lateinit var builder: Builder

    /**
     * Applies [initializer] to a new builder holding this configuration's values and builds a new configuration from it.
     */
    fun rebuild(initializer: Builder.() -> Unit): AccountsScreenConfiguration {
        // Leaves the builder that this configuration shares with every other configuration built
        // from it as it is. Icons that build() filled in earlier are copied as set, so switching
        // useV2AccountIcons inside initializer does not swap them. A default row provider reads
        // the builder that made it, so the new builder keeps its own in place of those. Only an
        // instance returned by Builder.build() has the builder attached. An instance made with
        // copy() never gets it, and this line throws UninitializedPropertyAccessException.
        val own = builder.ownRowItemProviders
        // A fresh Builder runs all its property initialisers first, so it already holds its own
        // defaults, including row providers bound to itself and its own menu list. The also block
        // then overwrites nearly all of them with this configuration's values. Because also hands
        // back the builder itself, apply(initializer) runs only after the copying, so any property
        // the block assigns wins over the copied value. Example: config.rebuild { screenTitle = t
        // } gives a configuration whose screenTitle is t and whose other properties are taken from
        // config, apart from the default row providers left out below.
        return Builder().also {
            // The builder names this flag accountNameTruncated, while the configuration exposes it
            // as isAccountNameTruncated. Every field is mapped by hand in this block, and nothing
            // copies by name, so a renamed or added field must be written here explicitly.
            it.accountNameTruncated = isAccountNameTruncated
            it.accountNameMaxLines = accountNameMaxLines
            // Once build() has run, all eight account-type icons of a configuration hold a value,
            // so after these assignments none of the new builder's lateinit icons is unset. A
            // lateinit property cannot be made unset again, so the only way to get a different
            // icon into the rebuilt configuration is to assign that icon inside initializer.
            it.creditCardIcon = creditCardIcon
            it.creditCardTitle = creditCardTitle
            it.currentAccountIcon = currentAccountIcon
            it.currentAccountTitle = currentAccountTitle
            it.debitCardIcon = debitCardIcon
            it.debitCardTitle = debitCardTitle
            it.defaultAccountIcon = defaultAccountIcon
            it.allAccountsSectionTitle = allAccountsSectionTitle
            // The list reference is assigned, not copied, so the old and the rebuilt configuration
            // hold the same list instance unless initializer assigns another one.
            it.displayedAccounts = displayedAccounts
            it.generalAccountTitle = generalAccountTitle
            it.grouping = grouping
            it.investmentAccountIcon = investmentAccountIcon
            it.investmentAccountTitle = investmentAccountTitle
            it.loanAccountIcon = loanAccountIcon
            it.loanAccountTitle = loanAccountTitle
            it.preferredAccountNumberType = preferredAccountNumberType
            it.savingsAccountIcon = savingsAccountIcon
            it.savingsAccountTitle = savingsAccountTitle
            it.termDepositIcon = termDepositIcon
            it.termDepositTitle = termDepositTitle
            it.screenTitle = screenTitle
            it.noAccountsTitle = noAccountsTitle
            it.noAccountsSubtitle = noAccountsSubtitle
            it.noAccountsImage = noAccountsImage
            // This replaces the single-item menu list the new Builder made for itself at
            // construction. That fresh list is dropped, and the rebuilt configuration keeps the
            // same items as this one.
            it.toolbarMenuItems = toolbarMenuItems
            it.toolbarBadgeIcon = toolbarBadgeIcon
            it.accountDetailsScreenTitle = accountDetailsScreenTitle
            it.accountDetailsScreenBackNavigationIcon = accountDetailsScreenBackNavigationIcon
            it.lastUpdateDateFormatter = lastUpdateDateFormatter
            it.accountDetailsOffsetDateTimeFormatter = accountDetailsOffsetDateTimeFormatter
            // Details section providers are carried as they are, null included. A provider cleared
            // to null stays null in the rebuilt configuration. A non-null default from the old
            // builder, such as the one from defaultCurrentAccountDetailsSectionsProvider(),
            // replaces the one the new builder made for itself. Unlike the row providers further
            // down, no membership test is applied to any of these.
            it.currentAccountDetailsSectionsProvider = currentAccountDetailsSectionsProvider
            it.savingsAccountDetailsSectionsProvider = savingsAccountDetailsSectionsProvider
            it.creditCardDetailsSectionsProvider = creditCardDetailsSectionsProvider
            it.debitCardDetailsSectionsProvider = debitCardDetailsSectionsProvider
            it.loanDetailsSectionsProvider = loanDetailsSectionsProvider
            it.extraLoanInfoDetailsSectionsProvider = extraLoanInfoDetailsSectionsProvider
            it.termDepositDetailsSectionsProvider = termDepositDetailsSectionsProvider
            it.investmentAccountDetailsSectionsProvider = investmentAccountDetailsSectionsProvider
            it.generalAccountDetailsSectionsProvider = generalAccountDetailsSectionsProvider
            // Membership in own is decided with equals, as List.contains does. If this is still
            // the old builder's default, the new builder keeps its own
            // GeneralAccountRowItemProvider, whose two resolvers were handed the new builder.
            // Example: the old builder had generalAccountTitle A and initializer sets B. A copied
            // default would still hold the old builder, where A is set, while the kept one holds
            // the new builder, where B is set.
            if (generalAccountRowItemProvider !in own) it.generalAccountRowItemProvider = generalAccountRowItemProvider
            it.extraLoanInfoRowsConfiguration = extraLoanInfoRowsConfiguration
            it.extraLoanInfoFrequencyConfiguration = extraLoanInfoFrequencyConfiguration
            it.extraLoanInfoTermUnitConfiguration = extraLoanInfoTermUnitConfiguration
            it.extraLoanInfoAmortisationConfiguration = extraLoanInfoAmortisationConfiguration
            it.extraLoanInfoRowsUiDataMapper = extraLoanInfoRowsUiDataMapper
            it.extraLoanInfoSectionsUiDataMapper = extraLoanInfoSectionsUiDataMapper
            it.accountUsageRepresentationUiDataMapper = accountUsageRepresentationUiDataMapper
            it.unMaskingFailedErrorMessage = unMaskingFailedErrorMessage
            it.unMaskIcon = unMaskIcon
            it.maskIcon = maskIcon
            it.unMaskIconAccessibilityDescription = unMaskIconAccessibilityDescription
            it.maskIconAccessibilityDescription = maskIconAccessibilityDescription
            it.shareLabel = shareLabel
            it.copyIcon = copyIcon
            it.copyIconAccessibilityDescription = copyIconAccessibilityDescription
            it.copiedMessage = copiedMessage
            // The configuration field isMultiLeggedLoan is assigned through the property here,
            // because its fluent setter on Builder is named isMLLParent.
            it.isMultiLeggedLoan = isMultiLeggedLoan
            it.isMLLChild = isMLLChild
            it.accountDetailsFieldEditor = accountDetailsFieldEditor
            it.loanDocumentViewer = loanDocumentViewer
            it.useLoanDetailsUseCase = useLoanDetailsUseCase
            it.isAccountInactive = isAccountInactive
            it.isAccountClosed = isAccountClosed
            it.isFullyRepaid = isFullyRepaid
            it.inactiveAccountIconBadge = inactiveAccountIconBadge
            it.closedAccountIconBadge = closedAccountIconBadge
            it.favoriteAccountIconBadge = favoriteAccountIconBadge
            it.inactiveAccountIconBadgeBackgroundColor = inactiveAccountIconBadgeBackgroundColor
            it.closedAccountIconBadgeBackgroundColor = closedAccountIconBadgeBackgroundColor
            it.favoriteAccountIconBadgeBackgroundColor = favoriteAccountIconBadgeBackgroundColor
            it.inactiveAccountCaption = inactiveAccountCaption
            it.closedAccountCaption = closedAccountCaption
            it.fullyRepaidAccountBadge = fullyRepaidAccountBadge
            // This is the same test as for the general account provider. A provider the caller set
            // is not among the old builder's defaults and is carried. An untouched default is
            // skipped, so the DefaultDebitCardRowItemProvider bound to the new builder stays. The
            // seven tests from here down all compare against the same list.
            if (debitCardRowItemProvider !in own) it.debitCardRowItemProvider = debitCardRowItemProvider
            if (creditCardRowItemProvider !in own) it.creditCardRowItemProvider = creditCardRowItemProvider
            if (currentAccountRowItemProvider !in own) it.currentAccountRowItemProvider = currentAccountRowItemProvider
            if (investmentsAccountRowItemProvider !in own) it.investmentsAccountRowItemProvider = investmentsAccountRowItemProvider
            if (loansRowItemProvider !in own) it.loansRowItemProvider = loansRowItemProvider
            if (savingsAccountRowItemProvider !in own) it.savingsAccountRowItemProvider = savingsAccountRowItemProvider
            if (termDepositRowItemProvider !in own) it.termDepositRowItemProvider = termDepositRowItemProvider
            // The financial-institution providers are carried without a membership test. Their
            // defaults are built with no builder argument, so carrying one does not tie the
            // rebuilt configuration to the old builder. The eight instances the new Builder made
            // at construction are replaced and dropped.
            it.financialInstitutionDebitCardRowItemProvider = financialInstitutionDebitCardRowItemProvider
            it.financialInstitutionCreditCardRowItemProvider = financialInstitutionCreditCardRowItemProvider
            it.financialInstitutionCurrentAccountRowItemProvider = financialInstitutionCurrentAccountRowItemProvider
            it.financialInstitutionInvestmentsAccountRowItemProvider = financialInstitutionInvestmentsAccountRowItemProvider
            it.financialInstitutionLoansRowItemProvider = financialInstitutionLoansRowItemProvider
            it.financialInstitutionSavingsAccountRowItemProvider = financialInstitutionSavingsAccountRowItemProvider
            it.financialInstitutionTermDepositRowItemProvider = financialInstitutionTermDepositRowItemProvider
            it.financialInstitutionGeneralAccountRowItemProvider = financialInstitutionGeneralAccountRowItemProvider
            // DefaultAccountDetailSummaryProvider is also made without a builder argument, which
            // is why this provider is copied with no membership test.
            it.accountDetailSummaryProvider = accountDetailSummaryProvider
            it.accountHeaderCreditCardAmountLimitTitle = accountHeaderCreditCardAmountLimitTitle
            it.accountHeaderCreditCardMinimumPaymentTitle = accountHeaderCreditCardMinimumPaymentTitle
            it.accountAccessibilityUiDataMapper = accountAccessibilityUiDataMapper
            it.maskedAccountNumberAccessibilityValue = maskedAccountNumberAccessibilityValue
            it.unmaskedAccountNumberAccessibilityValue = unmaskedAccountNumberAccessibilityValue
            it.isBannersEnabled = isBannersEnabled
            it.isBannerInnerLinksEnabled = isBannerInnerLinksEnabled
            it.headerTextStyle = headerTextStyle
            it.headerTextColor = headerTextColor
            it.headerTextAllCaps = headerTextAllCaps
            it.hiddenAccountsTitle = hiddenAccountsTitle
            it.hiddenAccountsSubtitle = hiddenAccountsSubtitle
            it.hiddenAccountsImage = hiddenAccountsImage
            it.loanTypeMortgage = loanTypeMortgage
            it.loanTypeLineOfCredit = loanTypeLineOfCredit
            it.loanTypeTermLoan = loanTypeTermLoan
            it.loanTypeCommitment = loanTypeCommitment
            it.parentLoanSummaryStackSubtitle = parentLoanSummaryStackSubtitle
            it.useV2AccountIcons = useV2AccountIcons
            it.showAccountNumberForLoanAccounts = showAccountNumberForLoanAccounts
            it.accountsScreenHomeUpIcon = accountsScreenHomeUpIcon
            it.favoriteAccountsCarousel = favoriteAccountsCarousel
            // This is assigned through the property, which takes null. The fluent
            // bottomViewProvider setter accepts only a non-null provider, so a null held here
            // could not be carried through that setter.
            it.bottomViewProvider = bottomViewProvider
            it.showUnableToUpdateBadge = showUnableToUpdateBadge
            it.badgeUnableToUpdateLabel = badgeUnableToUpdateLabel
            // displayBalance and isSingleLine have no fluent setter on Builder. They are set only
            // by assigning the property, as here or inside an initializer block.
            it.displayBalance = displayBalance
            it.isSingleLine = isSingleLine
        }.apply(initializer).build()
    }

    // This overrides the toString a data class would generate, so a property added to the
    // constructor appears here only if it is added by hand. Values are listed in constructor
    // order, each through its own toString. The truncation flag is labelled accountNameTruncated,
    // as in the builder, and the private builder reference is not printed. A new string is
    // concatenated on every call.
    override fun toString(): String =
        "AccountsScreenConfiguration(accountNameTruncated=$isAccountNameTruncated" +
            ", accountNameMaxLines=$accountNameMaxLines" +
            ", creditCardIcon=$creditCardIcon" +
            ", creditCardTitle=$creditCardTitle" +
            ", currentAccountIcon=$currentAccountIcon" +
            ", currentAccountTitle=$currentAccountTitle" +
            ", debitCardIcon=$debitCardIcon" +
            ", debitCardTitle=$debitCardTitle" +
            ", defaultAccountIcon=$defaultAccountIcon" +
            ", allAccountsSectionTitle=$allAccountsSectionTitle" +
            ", displayedAccounts=$displayedAccounts" +
            ", generalAccountTitle=$generalAccountTitle" +
            ", grouping=$grouping" +
            ", investmentAccountIcon=$investmentAccountIcon" +
            ", investmentAccountTitle=$investmentAccountTitle" +
            ", loanAccountIcon=$loanAccountIcon" +
            ", loanAccountTitle=$loanAccountTitle" +
            ", preferredAccountNumberType=$preferredAccountNumberType" +
            ", savingsAccountIcon=$savingsAccountIcon" +
            ", savingsAccountTitle=$savingsAccountTitle" +
            ", termDepositIcon=$termDepositIcon" +
            ", termDepositTitle=$termDepositTitle" +
            ", screenTitle=$screenTitle" +
            ", noAccountsTitle=$noAccountsTitle" +
            ", noAccountsSubtitle=$noAccountsSubtitle" +
            ", noAccountsImage=$noAccountsImage" +
            ", toolbarMenuItems=$toolbarMenuItems" +
            ", toolbarBadgeIcon=$toolbarBadgeIcon" +
            ", accountDetailsScreenTitle=$accountDetailsScreenTitle" +
            ", accountDetailsScreenBackNavigationIcon=$accountDetailsScreenBackNavigationIcon" +
            ", lastUpdateDateFormatter=$lastUpdateDateFormatter" +
            ", accountDetailsOffsetDateTimeFormatter=$accountDetailsOffsetDateTimeFormatter" +
            ", currentAccountDetailsSectionsProvider=$currentAccountDetailsSectionsProvider" +
            ", savingsAccountDetailsSectionsProvider=$savingsAccountDetailsSectionsProvider" +
            ", creditCardDetailsSectionsProvider=$creditCardDetailsSectionsProvider" +
            ", debitCardDetailsSectionsProvider=$debitCardDetailsSectionsProvider" +
            ", loanDetailsSectionsProvider=$loanDetailsSectionsProvider" +
            ", extraLoanInfoDetailsSectionsProvider=$extraLoanInfoDetailsSectionsProvider" +
            ", termDepositDetailsSectionsProvider=$termDepositDetailsSectionsProvider" +
            ", investmentAccountDetailsSectionsProvider=$investmentAccountDetailsSectionsProvider" +
            ", generalAccountDetailsSectionsProvider=$generalAccountDetailsSectionsProvider" +
            ", generalAccountRowItemProvider=$generalAccountRowItemProvider" +
            ", extraLoanInfoRowsConfiguration=$extraLoanInfoRowsConfiguration" +
            ", extraLoanInfoFrequencyConfiguration=$extraLoanInfoFrequencyConfiguration" +
            ", extraLoanInfoTermUnitConfiguration=$extraLoanInfoTermUnitConfiguration" +
            ", extraLoanInfoAmortisationConfiguration=$extraLoanInfoAmortisationConfiguration" +
            ", extraLoanInfoRowsUiDataMapper=$extraLoanInfoRowsUiDataMapper" +
            ", extraLoanInfoSectionsUiDataMapper=$extraLoanInfoSectionsUiDataMapper" +
            ", accountUsageRepresentationUiDataMapper=$accountUsageRepresentationUiDataMapper" +
            ", unMaskingFailedErrorMessage=$unMaskingFailedErrorMessage" +
            ", unMaskIcon=$unMaskIcon" +
            ", maskIcon=$maskIcon" +
            ", unMaskIconAccessibilityDescription=$unMaskIconAccessibilityDescription" +
            ", maskIconAccessibilityDescription=$maskIconAccessibilityDescription" +
            ", shareLabel=$shareLabel" +
            ", copyIcon=$copyIcon" +
            ", copyIconAccessibilityDescription=$copyIconAccessibilityDescription" +
            ", copiedMessage=$copiedMessage" +
            ", isMultiLeggedLoan=$isMultiLeggedLoan" +
            ", isMLLChild=$isMLLChild" +
            ", accountDetailsFieldEditor=$accountDetailsFieldEditor" +
            ", loanDocumentViewer=$loanDocumentViewer" +
            ", useLoanDetailsUseCase=$useLoanDetailsUseCase" +
            ", isAccountInactive=$isAccountInactive" +
            ", isAccountClosed=$isAccountClosed" +
            ", isFullyRepaid=$isFullyRepaid" +
            ", inactiveAccountIconBadge=$inactiveAccountIconBadge" +
            ", closedAccountIconBadge=$closedAccountIconBadge" +
            ", favoriteAccountIconBadge=$favoriteAccountIconBadge" +
            ", inactiveAccountIconBadgeBackgroundColor=$inactiveAccountIconBadgeBackgroundColor" +
            ", closedAccountIconBadgeBackgroundColor=$closedAccountIconBadgeBackgroundColor" +
            ", favoriteAccountIconBadgeBackgroundColor=$favoriteAccountIconBadgeBackgroundColor" +
            ", inactiveAccountCaption=$inactiveAccountCaption" +
            ", closedAccountCaption=$closedAccountCaption" +
            ", fullyRepaidAccountBadge=$fullyRepaidAccountBadge" +
            ", debitCardRowItemProvider=$debitCardRowItemProvider" +
            ", creditCardRowItemProvider=$creditCardRowItemProvider" +
            ", currentAccountRowItemProvider=$currentAccountRowItemProvider" +
            ", investmentsAccountRowItemProvider=$investmentsAccountRowItemProvider" +
            ", loansRowItemProvider=$loansRowItemProvider" +
            ", savingsAccountRowItemProvider=$savingsAccountRowItemProvider" +
            ", termDepositRowItemProvider=$termDepositRowItemProvider" +
            ", financialInstitutionDebitCardRowItemProvider=$financialInstitutionDebitCardRowItemProvider" +
            ", financialInstitutionCreditCardRowItemProvider=$financialInstitutionCreditCardRowItemProvider" +
            ", financialInstitutionCurrentAccountRowItemProvider=$financialInstitutionCurrentAccountRowItemProvider" +
            ", financialInstitutionInvestmentsAccountRowItemProvider=" +
            "$financialInstitutionInvestmentsAccountRowItemProvider" +
            ", financialInstitutionLoansRowItemProvider=$financialInstitutionLoansRowItemProvider" +
            ", financialInstitutionSavingsAccountRowItemProvider=$financialInstitutionSavingsAccountRowItemProvider" +
            ", financialInstitutionTermDepositRowItemProvider=$financialInstitutionTermDepositRowItemProvider" +
            ", financialInstitutionGeneralAccountRowItemProvider=$financialInstitutionGeneralAccountRowItemProvider" +
            ", accountDetailSummaryProvider=$accountDetailSummaryProvider" +
            ", accountHeaderCreditCardAmountLimitTitle=$accountHeaderCreditCardAmountLimitTitle" +
            ", accountHeaderCreditCardMinimumPaymentTitle=$accountHeaderCreditCardMinimumPaymentTitle" +
            ", accountAccessibilityUiDataMapper=$accountAccessibilityUiDataMapper" +
            ", maskedAccountNumberAccessibilityValue=$maskedAccountNumberAccessibilityValue" +
            ", unmaskedAccountNumberAccessibilityValue=$unmaskedAccountNumberAccessibilityValue" +
            ", isBannersEnabled=$isBannersEnabled" +
            ", isBannerInnerLinksEnabled=$isBannerInnerLinksEnabled" +
            ", headerTextStyle=$headerTextStyle" +
            ", headerTextColor=$headerTextColor" +
            ", headerTextAllCaps=$headerTextAllCaps" +
            ", hiddenAccountsTitle=$hiddenAccountsTitle" +
            ", hiddenAccountsSubtitle=$hiddenAccountsSubtitle" +
            ", hiddenAccountsImage=$hiddenAccountsImage" +
            ", loanTypeMortgage=$loanTypeMortgage" +
            ", loanTypeLineOfCredit=$loanTypeLineOfCredit" +
            ", loanTypeTermLoan=$loanTypeTermLoan" +
            ", loanTypeCommitment=$loanTypeCommitment" +
            ", parentLoanSummaryStackSubtitle=$parentLoanSummaryStackSubtitle" +
            ", useV2AccountIcons=$useV2AccountIcons" +
            ", showAccountNumberForLoanAccounts=$showAccountNumberForLoanAccounts" +
            ", accountsScreenHomeUpIcon=$accountsScreenHomeUpIcon" +
            ", favoriteAccountsCarousel=$favoriteAccountsCarousel" +
            ", bottomViewProvider=$bottomViewProvider" +
            ", showUnableToUpdateBadge=$showUnableToUpdateBadge" +
            ", badgeUnableToUpdateLabel=$badgeUnableToUpdateLabel" +
            ", displayBalance=$displayBalance" +
            ", isSingleLine=$isSingleLine" +
            ")"

    /**
     * Builder of [AccountsScreenConfiguration]. Account type icons that are left unset get a default in [build],
     * chosen by [useV2AccountIcons].
     */
    class Builder {
        /**
         * The default is true, the same value as the companion constant accountNameTruncated, but
         * the builder sets the literal and does not read that constant.
         */
        var accountNameTruncated: Boolean = true
        var accountNameMaxLines: DeferredInteger = DeferredInteger.Constant(0)
        /**
         * This icon is declared lateinit with no default, as are the other seven account-type
         * icons. Each stays unset until the caller assigns it or build() fills it. Reading one
         * from the builder before that throws UninitializedPropertyAccessException, which is also
         * how isSet detects the unset state.
         */
        lateinit var creditCardIcon: IconResource
        var creditCardTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_section_title_creditCards)
        lateinit var currentAccountIcon: IconResource
        var currentAccountTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_section_title_currentAccounts)
        lateinit var debitCardIcon: IconResource
        var debitCardTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_section_title_debitCards)
        lateinit var defaultAccountIcon: IconResource
        /**
         * This takes the companion's allAccountsTitleResource. Companion values are created once,
         * so every builder that keeps this default holds the same instance.
         */
        var allAccountsSectionTitle: DeferredText = allAccountsTitleResource
        /**
         * The default is the companion's three-entry list of CurrentAccount, SavingsAccount and
         * CreditCard. Every builder starts with that same list instance, and account types not
         * named in it are not part of the default value.
         */
        var displayedAccounts: List<AccountType> = displayedAccountTypesDefault
        var generalAccountTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_section_title_generalAccounts)
        var grouping: AccountGrouping = groupingDefault
        lateinit var investmentAccountIcon: IconResource
        var investmentAccountTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_section_title_investmentAccounts)
        lateinit var loanAccountIcon: IconResource
        var loanAccountTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_section_title_loans)
        /**
         * preferredAccountNumberType defaults to AccountNumberType.BBAN and grouping to
         * AccountGrouping.AccountType, both read from companion values when the builder is
         * constructed.
         */
        var preferredAccountNumberType: AccountNumberType = accountNumberTypeDefault
        lateinit var savingsAccountIcon: IconResource
        var savingsAccountTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_section_title_savingsAccounts)
        lateinit var termDepositIcon: IconResource
        var termDepositTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_section_title_termDeposits)
        /**
         * screenTitle and accountDetailsScreenTitle draw on two different companion values. This
         * one uses accountsTitleResource, the accounts-list title string.
         * accountDetailsScreenTitle uses accountsScreenTitleResource, which wraps the
         * account-details title string.
         */
        var screenTitle: DeferredText = accountsTitleResource
        var noAccountsTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_errors_noAccounts_title)
        var noAccountsSubtitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_errors_noAccounts_subtitle)
        /**
         * The property is nullable and its setter accepts null, so the image can be cleared
         * through either the property or noAccountsImage(null). The same holds for
         * hiddenAccountsImage.
         */
        var noAccountsImage: IconResource? =
            IconResource.Resource(R.drawable.accounts_transactions_journey_no_accounts_asset)
        /**
         * The property is nullable, but the fluent unMaskingFailedErrorMessage setter takes a
         * non-null DeferredText, so clearing the message needs a direct assignment of null. The
         * unMask, mask and copy icon accessibility descriptions have the same split between a
         * nullable property and a non-null setter.
         */
        var unMaskingFailedErrorMessage: DeferredText? =
            DeferredText.Resource(R.string.accountsAndTransactions_account_details_labels_generalErrorMessage)
        /**
         * unMaskIcon defaults to the visibility_on drawable and maskIcon to visibility_off. Both
         * are non-null and can only be replaced whole.
         */
        var unMaskIcon: IconResource =
            IconResource.Resource(R.drawable.accounts_transactions_journey_account_detail_visibility_on)
        var maskIcon: IconResource =
            IconResource.Resource(R.drawable.accounts_transactions_journey_account_detail_visibility_off)
        var unMaskIconAccessibilityDescription: DeferredText? = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_unMaskIconAccessibilityDescription
        )
        var maskIconAccessibilityDescription: DeferredText? = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_maskIconAccessibilityDescription
        )
        var shareLabel: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_account_details_labels_share)
        var copyIcon: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_copy)
        var copyIconAccessibilityDescription: DeferredText? = DeferredText.Resource(
            R.string.accountsAndTransactions_account_details_labels_copyIconAccessibilityDescription
        )
        var copiedMessage: DeferredText? =
            DeferredText.Resource(R.string.accountsAndTransactions_account_details_labels_copiedMessage)
        /**
         * The defaults are the objects MultiLeggedLoanParentCheck and MultiLeggedLoanChildCheck.
         * The builder never calls either check; it only passes them on to the configuration.
         */
        var isMultiLeggedLoan: MultiLeggedLoanCheck = MultiLeggedLoanParentCheck
        var isMLLChild: MultiLeggedLoanCheck = MultiLeggedLoanChildCheck
        /**
         * Each Builder builds its own single-item list when it is constructed, calling
         * ToolbarMenuItemFactory.create with a block that configures
         * ManageAccountToolbarMenuItemConfig. Setting toolbarMenuItems replaces the whole list,
         * and nothing here appends to it.
         */
        var toolbarMenuItems: List<ToolbarMenuItem> = listOf(
            ToolbarMenuItemFactory.create { ManageAccountToolbarMenuItemConfig.configure(this) }
        )
        var toolbarBadgeIcon: IconResource = toolbarBadgeIconDefault
        var accountDetailsScreenTitle: DeferredText = accountsScreenTitleResource
        /**
         * The default is an icon tied to the platform attribute android.R.attr.homeAsUpIndicator.
         * accountsScreenHomeUpIcon, by contrast, starts as null.
         */
        var accountDetailsScreenBackNavigationIcon: IconResource? =
            IconResource.Attribute(android.R.attr.homeAsUpIndicator, true) { }
        /**
         * The default formatter creates a SHORT localized date-time formatter on each call, so it
         * uses the default locale in effect at that moment. It wraps the formatted string in
         * DeferredText.Constant. Formatting needs a value with both date and time fields; a value
         * without time fields would make format throw a DateTimeException.
         */
        var lastUpdateDateFormatter: LastUpdateFormatter = LastUpdateFormatter { lastUpdateParams ->
            DeferredText.Constant(
                DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).format(lastUpdateParams.lastUpdate)
            )
        }
        /**
         * LongDateFormatter.instance is one shared object, so every builder that keeps this
         * default hands the same formatter to its configurations.
         */
        var accountDetailsOffsetDateTimeFormatter: DeferredTextProvider13 = LongDateFormatter.instance
        /**
         * Three section providers come from factory functions called once per Builder
         * construction: current account, savings account and credit card. The debit card, loan,
         * term deposit, investment and general account providers start as null. The extra loan
         * info provider starts as the DefaultExtraLoanInfoDetailsSectionsProvider object.
         */
        var currentAccountDetailsSectionsProvider: CurrentAccountDetailsSectionsProvider? =
            defaultCurrentAccountDetailsSectionsProvider()
        var savingsAccountDetailsSectionsProvider: SavingsAccountDetailsSectionsProvider? =
            defaultSavingsAccountDetailsSectionsProvider()
        var creditCardDetailsSectionsProvider: CreditCardDetailsSectionsProvider? =
            defaultCreditCardDetailsSectionsProvider()
        var debitCardDetailsSectionsProvider: DebitCardDetailsSectionsProvider? = null
        var loanDetailsSectionsProvider: LoanDetailsSectionsProvider? = null
        var extraLoanInfoDetailsSectionsProvider: ExtraLoanInfoDetailsSectionsProvider? =
            DefaultExtraLoanInfoDetailsSectionsProvider
        var termDepositDetailsSectionsProvider: TermDepositDetailsSectionsProvider? = null
        var investmentAccountDetailsSectionsProvider: InvestmentAccountDetailsSectionsProvider? = null
        var generalAccountDetailsSectionsProvider: GeneralAccountDetailsSectionsProvider? = null
        /**
         * The two resolvers are handed this builder while it is still being constructed. Property
         * initialisers run in declaration order, so properties declared further down, such as
         * useV2AccountIcons and the row providers below, have not been assigned yet, and the
         * lateinit icons are still unset. A resolver may read from the builder only once
         * construction has finished. This holds for every default that is handed this.
         */
        var generalAccountRowItemProvider: MessageConverterFactory = GeneralAccountRowItemProvider(
            GeneralAccountIconResolver(this),
            GeneralAccountTitleResolver(this)
        )
        /**
         * These configuration and mapper defaults are each made from an empty block, so they hold
         * whatever the type produces when nothing is configured in it.
         */
        var extraLoanInfoRowsConfiguration: AccountDetailsExtraLoanInfoRowsConfiguration = AccountDetailsExtraLoanInfoRowsConfiguration { }
        var extraLoanInfoFrequencyConfiguration: AccountDetailsExtraLoanInfoFrequencyConfiguration =
            AccountDetailsExtraLoanInfoFrequencyConfiguration { }
        /**
         * Unlike the neighbouring defaults, this one is the companion's
         * amortisationConfigurationDefault, which is shared by every builder that keeps it.
         */
        var extraLoanInfoAmortisationConfiguration: ExtraLoanInfoAmortisationConfiguration =
            amortisationConfigurationDefault
        var extraLoanInfoTermUnitConfiguration: LoanTermUnitConfiguration =
            LoanTermUnitConfiguration { }
        var extraLoanInfoRowsUiDataMapper: AccountDetailsExtraLoanInfoRowsUiDataMapper = AccountDetailsExtraLoanInfoRowsUiDataMapper { }
        var extraLoanInfoSectionsUiDataMapper: AccountLoanInfoSections =
            AccountLoanInfoSections { }
        var accountUsageRepresentationUiDataMapper: AccountUsageRepresentationUiDataMapper =
            AccountUsageRepresentationUiDataMapper { }
        var accountDetailsFieldEditor: AccountDetailsFieldEditorConfiguration = AccountDetailsFieldEditorConfiguration { }
        var loanDocumentViewer: LoanDocumentViewerConfiguration = LoanDocumentViewerConfiguration { }
        var useLoanDetailsUseCase: Boolean = false
        /**
         * The three status checks default to InactiveStatusFilter.INSTANCE, the ClosedAccountCheck
         * object and BooleanParamChecker.INSTANCE. The builder stores them and never calls them.
         */
        var isAccountInactive: AccountStatusCheck = InactiveStatusFilter.INSTANCE
        var isAccountClosed: AccountStatusCheck = ClosedAccountCheck
        var isFullyRepaid: AccountStatusCheck = BooleanParamChecker.INSTANCE
        /**
         * The icon badges and their background colours come from AccountIconBadgeDefaults, so
         * their actual values are defined there rather than in this builder.
         */
        var inactiveAccountIconBadge: IconResource = AccountIconBadgeDefaults.inactiveBadge
        var closedAccountIconBadge: IconResource = AccountIconBadgeDefaults.closedBadge
        var favoriteAccountIconBadge: IconResource = AccountIconBadgeDefaults.favoriteBadge
        var inactiveAccountIconBadgeBackgroundColor: TextColor =
            AccountIconBadgeDefaults.inactiveBadgeBackgroundColor
        var closedAccountIconBadgeBackgroundColor: TextColor = AccountIconBadgeDefaults.closedBadgeBackgroundColor
        var favoriteAccountIconBadgeBackgroundColor: TextColor =
            AccountIconBadgeDefaults.favoriteBadgeBackgroundColor
        var inactiveAccountCaption: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_status_inactive)
        var closedAccountCaption: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_status_closed)
        /**
         * fullyRepaidBadgeDefault is a single companion instance pairing the fully-repaid label
         * with Badge.Type.SUCCESS, and every builder that keeps it shares that instance.
         */
        var fullyRepaidAccountBadge: ToolbarBadge = fullyRepaidBadgeDefault
        /**
         * Each default row provider is handed this builder itself, not its values, and the same
         * initialisation-order rule applies. rebuild() does not carry these defaults into its new
         * builder, which makes its own; a provider that replaced one is carried.
         */
        var debitCardRowItemProvider: RowItemFactory = DefaultDebitCardRowItemProvider(this)
        var creditCardRowItemProvider: CreditCardRowItemProvider = DefaultCreditCardRowItemProvider(this)
        /**
         * Each row provider property has a declared type that a replacement must implement, and
         * the matching setter takes the same type. currentAccountRowItemProvider is an
         * ActionResolver, savingsAccountRowItemProvider a RequestFactory3 and
         * termDepositRowItemProvider an ItemFactory3.
         */
        var currentAccountRowItemProvider: ActionResolver = CurrentAccountRowItemProvider(this)
        var investmentsAccountRowItemProvider: InvestmentAccountRowItemProvider =
            InvestmentAccountRowItemProviderImpl(this)
        var loansRowItemProvider: LoansRowItemProvider = DefaultLoansRowItemProvider(this)
        /**
         * Example: a configuration built after savingsAccountRowItemProvider(custom) holds custom.
         * custom is not in ownRowItemProviders, so rebuild() carries it over. A configuration
         * built without that call holds this SavingsAccountRowItemFactory, which is in the list.
         * rebuild() then leaves it out, and the new builder's own factory, made with the new
         * builder, is used instead.
         */
        var savingsAccountRowItemProvider: RequestFactory3 = SavingsAccountRowItemFactory(this)
        /**
         * This is the last of the eight providers that ownRowItemProviders captures. That list is
         * a val filled once, right after these initialisers, so setters called later change the
         * properties but never the list. The list has to stay declared below all eight for it to
         * pick up their default values.
         */
        var termDepositRowItemProvider: ItemFactory3 = TermDepositsRowItemProvider(this)
        // The default row providers above, made with this builder; rebuild() leaves these out.
        internal val ownRowItemProviders: List<Any> = listOf(
            generalAccountRowItemProvider, debitCardRowItemProvider, creditCardRowItemProvider, currentAccountRowItemProvider,
            investmentsAccountRowItemProvider, loansRowItemProvider, savingsAccountRowItemProvider, termDepositRowItemProvider,
        )
        /**
         * Each of the eight financial-institution providers gets its own
         * DefaultFinancialInstitutionRowItemProvider, made with no argument. Unlike the row
         * providers above, none of them refers to this builder.
         */
        var financialInstitutionDebitCardRowItemProvider: FinancialInstitutionRowItemProvider =
            DefaultFinancialInstitutionRowItemProvider()
        var financialInstitutionCreditCardRowItemProvider: FinancialInstitutionRowItemProvider =
            DefaultFinancialInstitutionRowItemProvider()
        var financialInstitutionCurrentAccountRowItemProvider: FinancialInstitutionRowItemProvider =
            DefaultFinancialInstitutionRowItemProvider()
        var financialInstitutionInvestmentsAccountRowItemProvider: FinancialInstitutionRowItemProvider =
            DefaultFinancialInstitutionRowItemProvider()
        var financialInstitutionLoansRowItemProvider: FinancialInstitutionRowItemProvider =
            DefaultFinancialInstitutionRowItemProvider()
        var financialInstitutionSavingsAccountRowItemProvider: FinancialInstitutionRowItemProvider =
            DefaultFinancialInstitutionRowItemProvider()
        var financialInstitutionTermDepositRowItemProvider: FinancialInstitutionRowItemProvider =
            DefaultFinancialInstitutionRowItemProvider()
        var financialInstitutionGeneralAccountRowItemProvider: FinancialInstitutionRowItemProvider =
            DefaultFinancialInstitutionRowItemProvider()
        var accountDetailSummaryProvider: AccountDetailSummaryProvider = DefaultAccountDetailSummaryProvider()
        /**
         * This title is nullable and its setter accepts null, as does the setter for the credit
         * card minimum payment title.
         */
        var accountHeaderCreditCardAmountLimitTitle: FormatText? =
            FormatText.ResourceText(R.string.accountsAndTransactions_accounts_labels_section_header_limit)
        var accountHeaderCreditCardMinimumPaymentTitle: FormatText? =
            FormatText.ResourceText(R.string.accountsAndTransactions_accounts_labels_section_header_minimumPayment)
        /**
         * The default mapper is built through the mapper's own builder with no option set.
         */
        var accountAccessibilityUiDataMapper: AccountAccessibilityUiDataMapper = AccountAccessibilityUiDataMapper.AccountAccessibilityUiDataMapperBuilder().build()
        /**
         * The masked and unmasked account number accessibility values are separate non-null
         * FormatText resources, and each is replaced independently.
         */
        var maskedAccountNumberAccessibilityValue: FormatText = FormatText.ResourceText(
            R.string.accountsAndTransactions_accounts_summary_maskedAccountNumber_accessibilityValue
        )
        var unmaskedAccountNumberAccessibilityValue: FormatText = FormatText.ResourceText(
            R.string.accountsAndTransactions_accounts_summary_unmaskedAccountNumber_accessibilityValue
        )
        /**
         * isBannersEnabled and isBannerInnerLinksEnabled start as false and have no fluent setter.
         * They can be changed only by assigning the property, for example inside a rebuild
         * initializer.
         */
        var isBannersEnabled: Boolean = false
        var isBannerInnerLinksEnabled: Boolean = false
        /**
         * The caption text appearance comes from this journey's R attribute, while the colour
         * below comes from the design module's R. That module's R is imported as DesignR to keep
         * the two R classes apart.
         */
        var headerTextStyle: TextAppearance = TextAppearance.Attribute(R.attr.textAppearanceCaption)
        var headerTextColor: TextColor = TextColor.AttributeColor(DesignR.attr.colorTextSupport)
        var headerTextAllCaps: Boolean = true
        var hiddenAccountsTitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_errors_hiddenAccounts_title)
        var hiddenAccountsSubtitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_errors_hiddenAccounts_subtitle)
        var hiddenAccountsImage: IconResource? =
            IconResource.Resource(R.drawable.accounts_transactions_journey_hidden_accounts_asset)
        /**
         * Each of the four loan-type labels is a non-null DeferredText with its own setter, and
         * the builder stores them without reading them.
         */
        var loanTypeMortgage: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_loan_type_mortgage)
        var loanTypeLineOfCredit: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_loan_type_lineOfCredit)
        var loanTypeTermLoan: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_loan_type_termLoan)
        var loanTypeCommitment: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_loan_type_commitment)
        var parentLoanSummaryStackSubtitle: FormatText =
            FormatText.ResourceText(R.string.accountsAndTransactions_accounts_labels_summaryStack_parentLoanSubtitle)
        /**
         * This flag is read only inside build(), and only for icons still unset at that moment.
         * Calling useV2AccountIcons(false) before or after the icon setters therefore gives the
         * same result. The default is true.
         */
        var useV2AccountIcons: Boolean = true
        var showAccountNumberForLoanAccounts: Boolean = true
        var accountsScreenHomeUpIcon: IconResource? = null
        var favoriteAccountsCarousel: FavoriteAccountsCarouselConfiguration = FavoriteAccountsCarouselConfiguration { }
        /**
         * The default is null. The constructor's own default of null is never used, because
         * build() always passes this property explicitly.
         */
        var bottomViewProvider: RetailBottomViewProvider? = null
        var showUnableToUpdateBadge: Boolean = false
        var badgeUnableToUpdateLabel: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_badge_unableToUpdate_label)
        /**
         * Whether the accounts list shows each account's balance.
         */
        var displayBalance: Boolean = true
        /**
         * Whether each account row's subtitle keeps to one line (over accountNameMaxLines).
         */
        var isSingleLine: Boolean = false

        /**
         * Every fluent setter in the builder follows this pattern: apply assigns the property and
         * returns this same builder. Calls therefore chain, and a property set twice keeps the
         * last value. A setter and a direct property assignment write the same field and can be
         * mixed freely.
         */
        fun accountNameTruncated(accountNameTruncated: Boolean): Builder = apply {
            this.accountNameTruncated = accountNameTruncated
        }

        fun accountNameMaxLines(accountNameMaxLines: DeferredInteger): Builder = apply {
            this.accountNameMaxLines = accountNameMaxLines
        }

        /**
         * Assigning an icon marks the lateinit property as set, so build() keeps it whatever
         * useV2AccountIcons holds. Example: creditCardIcon(x) with useV2AccountIcons(false) gives
         * x for credit cards and the non-v2 drawables for the other seven icons left unset.
         */
        fun creditCardIcon(creditCardIcon: IconResource): Builder = apply {
            this.creditCardIcon = creditCardIcon
        }

        fun creditCardTitle(creditCardTitle: DeferredText): Builder = apply {
            this.creditCardTitle = creditCardTitle
        }

        fun currentAccountIcon(currentAccountIcon: IconResource): Builder = apply {
            this.currentAccountIcon = currentAccountIcon
        }

        fun currentAccountTitle(currentAccountTitle: DeferredText): Builder = apply {
            this.currentAccountTitle = currentAccountTitle
        }

        fun debitCardIcon(debitCardIcon: IconResource): Builder = apply {
            this.debitCardIcon = debitCardIcon
        }

        fun debitCardTitle(debitCardTitle: DeferredText): Builder = apply {
            this.debitCardTitle = debitCardTitle
        }

        fun defaultAccountIcon(defaultAccountIcon: IconResource): Builder = apply {
            this.defaultAccountIcon = defaultAccountIcon
        }

        fun allAccountsSectionTitle(allAccountsSectionTitle: DeferredText): Builder = apply {
            this.allAccountsSectionTitle = allAccountsSectionTitle
        }

        /**
         * The list is stored as given. An empty list or one with repeated types is accepted,
         * because nothing here checks it.
         */
        fun displayedAccounts(displayedAccounts: List<AccountType>): Builder = apply {
            this.displayedAccounts = displayedAccounts
        }

        fun generalAccountTitle(generalAccountTitle: DeferredText): Builder = apply {
            this.generalAccountTitle = generalAccountTitle
        }

        fun grouping(grouping: AccountGrouping): Builder = apply {
            this.grouping = grouping
        }

        fun investmentAccountIcon(investmentAccountIcon: IconResource): Builder = apply {
            this.investmentAccountIcon = investmentAccountIcon
        }

        fun investmentAccountTitle(investmentAccountTitle: DeferredText): Builder = apply {
            this.investmentAccountTitle = investmentAccountTitle
        }

        fun loanAccountIcon(loanAccountIcon: IconResource): Builder = apply {
            this.loanAccountIcon = loanAccountIcon
        }

        fun loanAccountTitle(loanAccountTitle: DeferredText): Builder = apply {
            this.loanAccountTitle = loanAccountTitle
        }

        fun preferredAccountNumberType(preferredAccountNumberType: AccountNumberType): Builder = apply {
            this.preferredAccountNumberType = preferredAccountNumberType
        }

        fun savingsAccountIcon(savingsAccountIcon: IconResource): Builder = apply {
            this.savingsAccountIcon = savingsAccountIcon
        }

        fun savingsAccountTitle(savingsAccountTitle: DeferredText): Builder = apply {
            this.savingsAccountTitle = savingsAccountTitle
        }

        fun termDepositIcon(termDepositIcon: IconResource): Builder = apply {
            this.termDepositIcon = termDepositIcon
        }

        fun termDepositTitle(termDepositTitle: DeferredText): Builder = apply {
            this.termDepositTitle = termDepositTitle
        }

        fun screenTitle(screenTitle: DeferredText): Builder = apply {
            this.screenTitle = screenTitle
        }

        fun noAccountsTitle(noAccountsTitle: DeferredText): Builder = apply {
            this.noAccountsTitle = noAccountsTitle
        }

        fun noAccountsSubtitle(noAccountsSubtitle: DeferredText): Builder = apply {
            this.noAccountsSubtitle = noAccountsSubtitle
        }

        fun noAccountsImage(noAccountsImage: IconResource?): Builder = apply {
            this.noAccountsImage = noAccountsImage
        }

        /**
         * This replaces the whole list rather than adding to it. The parameter is named menuItems,
         * unlike the property.
         */
        fun toolbarMenuItems(menuItems: List<ToolbarMenuItem>): Builder = apply {
            this.toolbarMenuItems = menuItems
        }

        fun toolbarBadgeIcon(badgeIcon: IconResource): Builder = apply {
            this.toolbarBadgeIcon = badgeIcon
        }

        fun accountDetailsScreenTitle(accountDetailsScreenTitle: DeferredText): Builder = apply {
            this.accountDetailsScreenTitle = accountDetailsScreenTitle
        }

        fun accountDetailsScreenBackNavigationIcon(accountDetailsScreenBackNavigationIcon: IconResource?): Builder =
            apply {
                this.accountDetailsScreenBackNavigationIcon = accountDetailsScreenBackNavigationIcon
            }

        fun lastUpdateDateFormatter(lastUpdateDateFormatter: LastUpdateFormatter): Builder = apply {
            this.lastUpdateDateFormatter = lastUpdateDateFormatter
        }

        fun accountDetailsOffsetDateTimeFormatter(accountDetailsOffsetDateTimeFormatter: DeferredTextProvider13): Builder =
            apply {
                this.accountDetailsOffsetDateTimeFormatter = accountDetailsOffsetDateTimeFormatter
            }

        fun currentAccountDetailsSectionsProvider(
            currentAccountDetailsSectionsProvider: CurrentAccountDetailsSectionsProvider?
        ): Builder = apply {
            this.currentAccountDetailsSectionsProvider = currentAccountDetailsSectionsProvider
        }

        fun savingsAccountDetailsSectionsProvider(
            savingsAccountDetailsSectionsProvider: SavingsAccountDetailsSectionsProvider?
        ): Builder = apply {
            this.savingsAccountDetailsSectionsProvider = savingsAccountDetailsSectionsProvider
        }

        fun creditCardDetailsSectionsProvider(
            creditCardDetailsSectionsProvider: CreditCardDetailsSectionsProvider?
        ): Builder = apply {
            this.creditCardDetailsSectionsProvider = creditCardDetailsSectionsProvider
        }

        /**
         * This setter takes a non-null provider although the property is nullable, while the other
         * details section setters accept null. To clear this one after setting it, assign null to
         * the property.
         */
        fun debitCardDetailsSectionsProvider(
            debitCardDetailsSectionsProvider: DebitCardDetailsSectionsProvider
        ): Builder = apply {
            this.debitCardDetailsSectionsProvider = debitCardDetailsSectionsProvider
        }

        fun loanDetailsSectionsProvider(loanDetailsSectionsProvider: LoanDetailsSectionsProvider?): Builder = apply {
            this.loanDetailsSectionsProvider = loanDetailsSectionsProvider
        }

        fun extraLoanInfoDetailsSectionsProvider(
            extraLoanInfoDetailsSectionsProvider: ExtraLoanInfoDetailsSectionsProvider?
        ): Builder = apply {
            this.extraLoanInfoDetailsSectionsProvider = extraLoanInfoDetailsSectionsProvider
        }

        fun termDepositDetailsSectionsProvider(
            termDepositDetailsSectionsProvider: TermDepositDetailsSectionsProvider?
        ): Builder = apply {
            this.termDepositDetailsSectionsProvider = termDepositDetailsSectionsProvider
        }

        fun investmentAccountDetailsSectionsProvider(
            investmentAccountDetailsSectionsProvider: InvestmentAccountDetailsSectionsProvider?
        ): Builder = apply {
            this.investmentAccountDetailsSectionsProvider = investmentAccountDetailsSectionsProvider
        }

        fun generalAccountDetailsSectionsProvider(
            generalAccountDetailsSectionsProvider: GeneralAccountDetailsSectionsProvider?
        ): Builder = apply {
            this.generalAccountDetailsSectionsProvider = generalAccountDetailsSectionsProvider
        }

        /**
         * Passing a provider here means rebuild() will carry it, since it is not one of the
         * builder's own defaults. The same holds for the seven account-type row provider setters
         * further on.
         */
        fun generalAccountRowItemProvider(generalAccountRowItemProvider: MessageConverterFactory): Builder =
            apply {
                this.generalAccountRowItemProvider = generalAccountRowItemProvider
            }

        fun extraLoanInfoRowsConfiguration(extraLoanInfoRowsConfiguration: AccountDetailsExtraLoanInfoRowsConfiguration): Builder =
            apply {
                this.extraLoanInfoRowsConfiguration = extraLoanInfoRowsConfiguration
            }

        fun extraLoanInfoFrequencyConfiguration(
            extraLoanInfoFrequencyConfiguration: AccountDetailsExtraLoanInfoFrequencyConfiguration
        ): Builder = apply {
            this.extraLoanInfoFrequencyConfiguration = extraLoanInfoFrequencyConfiguration
        }

        fun extraLoanInfoAmortisationConfiguration(
            extraLoanInfoAmortisationConfiguration: ExtraLoanInfoAmortisationConfiguration
        ): Builder = apply {
            this.extraLoanInfoAmortisationConfiguration = extraLoanInfoAmortisationConfiguration
        }

        fun extraLoanInfoTermUnitConfiguration(
            extraLoanInfoTermUnitConfiguration: LoanTermUnitConfiguration
        ): Builder = apply {
            this.extraLoanInfoTermUnitConfiguration = extraLoanInfoTermUnitConfiguration
        }

        fun extraLoanInfoRowsUiDataMapper(extraLoanInfoRowsUiDataMapper: AccountDetailsExtraLoanInfoRowsUiDataMapper): Builder =
            apply {
                this.extraLoanInfoRowsUiDataMapper = extraLoanInfoRowsUiDataMapper
            }

        fun extraLoanInfoSectionsUiDataMapper(
            extraLoanInfoSectionsUiDataMapper: AccountLoanInfoSections
        ): Builder = apply {
            this.extraLoanInfoSectionsUiDataMapper = extraLoanInfoSectionsUiDataMapper
        }

        fun accountUsageRepresentationUiDataMapper(
            accountUsageRepresentationUiDataMapper: AccountUsageRepresentationUiDataMapper
        ): Builder = apply {
            this.accountUsageRepresentationUiDataMapper = accountUsageRepresentationUiDataMapper
        }

        fun unMaskingFailedErrorMessage(unMaskingFailedErrorMessage: DeferredText): Builder = apply {
            this.unMaskingFailedErrorMessage = unMaskingFailedErrorMessage
        }

        fun unMaskIcon(unMaskIcon: IconResource): Builder = apply {
            this.unMaskIcon = unMaskIcon
        }

        fun maskIcon(maskIcon: IconResource): Builder = apply {
            this.maskIcon = maskIcon
        }

        fun unMaskIconAccessibilityDescription(unMaskIconAccessibilityDescription: DeferredText): Builder = apply {
            this.unMaskIconAccessibilityDescription = unMaskIconAccessibilityDescription
        }

        fun maskIconAccessibilityDescription(maskIconAccessibilityDescription: DeferredText): Builder = apply {
            this.maskIconAccessibilityDescription = maskIconAccessibilityDescription
        }

        fun shareLabel(shareLabel: DeferredText): Builder = apply {
            this.shareLabel = shareLabel
        }

        fun copyIcon(copyIcon: IconResource): Builder = apply {
            this.copyIcon = copyIcon
        }

        fun copyIconAccessibilityDescription(copyIconAccessibilityDescription: DeferredText): Builder = apply {
            this.copyIconAccessibilityDescription = copyIconAccessibilityDescription
        }

        /**
         * Unlike the setters for the unmasking error message and the icon descriptions, this one
         * accepts null.
         */
        fun copiedMessage(copiedMessage: DeferredText?): Builder = apply {
            this.copiedMessage = copiedMessage
        }

        /**
         * This setter is named isMLLParent but writes isMultiLeggedLoan. There is no setter named
         * isMultiLeggedLoan, and the child check has its own setter, isMLLChild.
         */
        fun isMLLParent(isMLLParent: MultiLeggedLoanCheck): Builder = apply {
            this.isMultiLeggedLoan = isMLLParent
        }

        fun isMLLChild(isMLLChild: MultiLeggedLoanCheck): Builder = apply {
            this.isMLLChild = isMLLChild
        }

        fun accountDetailsFieldEditor(accountDetailsFieldEditor: AccountDetailsFieldEditorConfiguration): Builder = apply {
            this.accountDetailsFieldEditor = accountDetailsFieldEditor
        }

        fun loanDocumentViewer(loanDocumentViewer: LoanDocumentViewerConfiguration): Builder = apply {
            this.loanDocumentViewer = loanDocumentViewer
        }

        fun useLoanDetailsUseCase(useLoanDetailsUseCase: Boolean): Builder = apply {
            this.useLoanDetailsUseCase = useLoanDetailsUseCase
        }

        fun isAccountInactive(isAccountInactive: AccountStatusCheck): Builder = apply {
            this.isAccountInactive = isAccountInactive
        }

        fun isAccountClosed(isAccountClosed: AccountStatusCheck): Builder = apply {
            this.isAccountClosed = isAccountClosed
        }

        fun isFullyRepaid(isFullyRepaid: AccountStatusCheck): Builder = apply {
            this.isFullyRepaid = isFullyRepaid
        }

        fun inactiveAccountIconBadge(inactiveAccountIconBadge: IconResource): Builder = apply {
            this.inactiveAccountIconBadge = inactiveAccountIconBadge
        }

        fun closedAccountIconBadge(closedAccountIconBadge: IconResource): Builder = apply {
            this.closedAccountIconBadge = closedAccountIconBadge
        }

        fun favoriteAccountIconBadge(favoriteAccountIconBadge: IconResource): Builder = apply {
            this.favoriteAccountIconBadge = favoriteAccountIconBadge
        }

        fun inactiveAccountIconBadgeBackgroundColor(inactiveAccountIconBadgeBackgroundColor: TextColor): Builder =
            apply {
                this.inactiveAccountIconBadgeBackgroundColor = inactiveAccountIconBadgeBackgroundColor
            }

        fun closedAccountIconBadgeBackgroundColor(closedAccountIconBadgeBackgroundColor: TextColor): Builder = apply {
            this.closedAccountIconBadgeBackgroundColor = closedAccountIconBadgeBackgroundColor
        }

        fun favoriteAccountIconBadgeBackgroundColor(favoriteAccountIconBadgeBackgroundColor: TextColor): Builder = apply {
            this.favoriteAccountIconBadgeBackgroundColor = favoriteAccountIconBadgeBackgroundColor
        }

        fun inactiveAccountCaption(inactiveAccountCaption: DeferredText): Builder = apply {
            this.inactiveAccountCaption = inactiveAccountCaption
        }

        fun closedAccountCaption(closedAccountCaption: DeferredText): Builder = apply {
            this.closedAccountCaption = closedAccountCaption
        }

        fun fullyRepaidAccountBadge(fullyRepaidAccountBadge: ToolbarBadge): Builder = apply {
            this.fullyRepaidAccountBadge = fullyRepaidAccountBadge
        }

        fun debitCardRowItemProvider(debitCardRowItemProvider: RowItemFactory): Builder = apply {
            this.debitCardRowItemProvider = debitCardRowItemProvider
        }

        fun creditCardRowItemProvider(creditCardRowItemProvider: CreditCardRowItemProvider): Builder = apply {
            this.creditCardRowItemProvider = creditCardRowItemProvider
        }

        fun currentAccountRowItemProvider(currentAccountRowItemProvider: ActionResolver): Builder =
            apply {
                this.currentAccountRowItemProvider = currentAccountRowItemProvider
            }

        fun investmentsAccountRowItemProvider(
            investmentsAccountRowItemProvider: InvestmentAccountRowItemProvider
        ): Builder = apply {
            this.investmentsAccountRowItemProvider = investmentsAccountRowItemProvider
        }

        fun loansRowItemProvider(loansRowItemProvider: LoansRowItemProvider): Builder = apply {
            this.loansRowItemProvider = loansRowItemProvider
        }

        fun savingsAccountRowItemProvider(savingsAccountRowItemProvider: RequestFactory3): Builder =
            apply {
                this.savingsAccountRowItemProvider = savingsAccountRowItemProvider
            }

        fun termDepositRowItemProvider(termDepositRowItemProvider: ItemFactory3): Builder = apply {
            this.termDepositRowItemProvider = termDepositRowItemProvider
        }

        fun financialInstitutionDebitCardRowItemProvider(
            financialInstitutionDebitCardRowItemProvider: FinancialInstitutionRowItemProvider
        ): Builder = apply {
            this.financialInstitutionDebitCardRowItemProvider = financialInstitutionDebitCardRowItemProvider
        }

        fun financialInstitutionCreditCardRowItemProvider(
            financialInstitutionCreditCardRowItemProvider: FinancialInstitutionRowItemProvider
        ): Builder = apply {
            this.financialInstitutionCreditCardRowItemProvider = financialInstitutionCreditCardRowItemProvider
        }

        fun financialInstitutionCurrentAccountRowItemProvider(
            financialInstitutionCurrentAccountRowItemProvider: FinancialInstitutionRowItemProvider
        ): Builder = apply {
            this.financialInstitutionCurrentAccountRowItemProvider = financialInstitutionCurrentAccountRowItemProvider
        }

        fun financialInstitutionInvestmentsAccountRowItemProvider(
            financialInstitutionInvestmentsAccountRowItemProvider: FinancialInstitutionRowItemProvider
        ): Builder = apply {
            this.financialInstitutionInvestmentsAccountRowItemProvider =
                financialInstitutionInvestmentsAccountRowItemProvider
        }

        fun financialInstitutionLoansRowItemProvider(
            financialInstitutionLoansRowItemProvider: FinancialInstitutionRowItemProvider
        ): Builder = apply {
            this.financialInstitutionLoansRowItemProvider = financialInstitutionLoansRowItemProvider
        }

        fun financialInstitutionSavingsAccountRowItemProvider(
            financialInstitutionSavingsAccountRowItemProvider: FinancialInstitutionRowItemProvider
        ): Builder = apply {
            this.financialInstitutionSavingsAccountRowItemProvider = financialInstitutionSavingsAccountRowItemProvider
        }

        fun financialInstitutionTermDepositRowItemProvider(
            financialInstitutionTermDepositRowItemProvider: FinancialInstitutionRowItemProvider
        ): Builder = apply {
            this.financialInstitutionTermDepositRowItemProvider = financialInstitutionTermDepositRowItemProvider
        }

        fun financialInstitutionGeneralAccountRowItemProvider(
            financialInstitutionGeneralAccountRowItemProvider: FinancialInstitutionRowItemProvider
        ): Builder = apply {
            this.financialInstitutionGeneralAccountRowItemProvider = financialInstitutionGeneralAccountRowItemProvider
        }

        fun accountDetailSummaryProvider(accountDetailSummaryProvider: AccountDetailSummaryProvider): Builder = apply {
            this.accountDetailSummaryProvider = accountDetailSummaryProvider
        }

        fun accountHeaderCreditCardAmountLimitTitle(accountHeaderCreditCardAmountLimitTitle: FormatText?): Builder =
            apply {
                this.accountHeaderCreditCardAmountLimitTitle = accountHeaderCreditCardAmountLimitTitle
            }

        fun accountHeaderCreditCardMinimumPaymentTitle(
            accountHeaderCreditCardMinimumPaymentTitle: FormatText?
        ): Builder = apply {
            this.accountHeaderCreditCardMinimumPaymentTitle = accountHeaderCreditCardMinimumPaymentTitle
        }

        fun accountAccessibilityUiDataMapper(
            accountAccessibilityUiDataMapper: AccountAccessibilityUiDataMapper
        ): Builder = apply {
            this.accountAccessibilityUiDataMapper = accountAccessibilityUiDataMapper
        }

        fun maskedAccountNumberAccessibilityValue(maskedAccountNumberAccessibilityValue: FormatText): Builder =
            apply {
                this.maskedAccountNumberAccessibilityValue = maskedAccountNumberAccessibilityValue
            }

        fun unmaskedAccountNumberAccessibilityValue(unmaskedAccountNumberAccessibilityValue: FormatText): Builder =
            apply {
                this.unmaskedAccountNumberAccessibilityValue = unmaskedAccountNumberAccessibilityValue
            }

        fun headerTextStyle(headerTextStyle: TextAppearance): Builder = apply {
            this.headerTextStyle = headerTextStyle
        }

        fun headerTextColor(headerTextColor: TextColor): Builder = apply {
            this.headerTextColor = headerTextColor
        }

        fun headerTextAllCaps(headerTextAllCaps: Boolean): Builder = apply {
            this.headerTextAllCaps = headerTextAllCaps
        }

        fun hiddenAccountsTitle(hiddenAccountsTitle: DeferredText): Builder = apply {
            this.hiddenAccountsTitle = hiddenAccountsTitle
        }

        fun hiddenAccountsSubtitle(hiddenAccountsSubtitle: DeferredText): Builder = apply {
            this.hiddenAccountsSubtitle = hiddenAccountsSubtitle
        }

        fun hiddenAccountsImage(hiddenAccountsImage: IconResource?): Builder = apply {
            this.hiddenAccountsImage = hiddenAccountsImage
        }

        fun loanTypeMortgage(loanTypeMortgage: DeferredText): Builder = apply {
            this.loanTypeMortgage = loanTypeMortgage
        }

        fun loanTypeLineOfCredit(loanTypeLineOfCredit: DeferredText): Builder = apply {
            this.loanTypeLineOfCredit = loanTypeLineOfCredit
        }

        fun loanTypeTermLoan(loanTypeTermLoan: DeferredText): Builder = apply {
            this.loanTypeTermLoan = loanTypeTermLoan
        }

        fun loanTypeCommitment(loanTypeCommitment: DeferredText): Builder = apply {
            this.loanTypeCommitment = loanTypeCommitment
        }

        fun parentLoanSummaryStackSubtitle(parentLoanSummaryStackSubtitle: FormatText): Builder = apply {
            this.parentLoanSummaryStackSubtitle = parentLoanSummaryStackSubtitle
        }

        fun useV2AccountIcons(useV2AccountIcons: Boolean): Builder = apply {
            this.useV2AccountIcons = useV2AccountIcons
        }

        fun showAccountNumberForLoanAccounts(showAccountNumberForLoanAccounts: Boolean): Builder = apply {
            this.showAccountNumberForLoanAccounts = showAccountNumberForLoanAccounts
        }

        fun accountsScreenHomeUpIcon(accountsScreenHomeUpIcon: IconResource?): Builder = apply {
            this.accountsScreenHomeUpIcon = accountsScreenHomeUpIcon
        }

        fun favoriteAccountsCarousel(favoriteAccountsCarousel: FavoriteAccountsCarouselConfiguration): Builder = apply {
            this.favoriteAccountsCarousel = favoriteAccountsCarousel
        }

        /**
         * This setter takes a non-null provider, while the property and the constructor field are
         * nullable. Leaving it unset keeps null.
         */
        fun bottomViewProvider(bottomViewProvider: RetailBottomViewProvider): Builder = apply {
            this.bottomViewProvider = bottomViewProvider
        }

        fun showUnableToUpdateBadge(showUnableToUpdateBadge: Boolean): Builder = apply {
            this.showUnableToUpdateBadge = showUnableToUpdateBadge
        }

        fun badgeUnableToUpdateLabel(badgeUnableToUpdateLabel: DeferredText): Builder = apply {
            this.badgeUnableToUpdateLabel = badgeUnableToUpdateLabel
        }

        /**
         * this::icon.isInitialized is ambiguous here (each icon also has a same-named setter
         * function), so an unset lateinit icon is detected by reading it.
         */
        private inline fun isSet(read: () -> IconResource): Boolean = try {
            // The value read is thrown away; only whether the read completes matters. Because the
            // function is inline, the lambda body runs inside build() itself.
            read()
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }

        /**
         * build() changes the builder before building: the icons it fills in stay assigned. A
         * second build() on the same builder, even after useV2AccountIcons changes, reuses the
         * icons picked the first time. Each call returns a new configuration, and all of them are
         * attached to this same builder.
         */
        fun build(): AccountsScreenConfiguration {
            // Example: with useV2AccountIcons left at its default of true and no icon set,
            // creditCardIcon becomes the credit_debit_card_v2 drawable. With false, it becomes
            // ic_account_type_credit_card.
            if (!isSet { creditCardIcon }) {
                creditCardIcon = if (useV2AccountIcons) {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_credit_debit_card_v2)
                } else {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_credit_card)
                }
            }
            // Current accounts get ic_account_type_current_v2 or ic_account_type_current. Each
            // icon block follows the same steps: read the icon, and assign a default only when the
            // read failed.
            if (!isSet { currentAccountIcon }) {
                currentAccountIcon = if (useV2AccountIcons) {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_current_v2)
                } else {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_current)
                }
            }
            // In the v2 set, debit and credit cards share the credit_debit_card_v2 drawable.
            // Outside the v2 set, the debit card uses ic_account_type_card, the same drawable as
            // the non-v2 defaultAccountIcon.
            if (!isSet { debitCardIcon }) {
                debitCardIcon = if (useV2AccountIcons) {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_credit_debit_card_v2)
                } else {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_card)
                }
            }
            // The v2 defaultAccountIcon is card_v2, which differs from the drawable the v2 debit
            // card gets, although the two share a drawable outside the v2 set.
            if (!isSet { defaultAccountIcon }) {
                defaultAccountIcon = if (useV2AccountIcons) {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_card_v2)
                } else {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_card)
                }
            }
            // Investment accounts get investment_v2 or investment. Only an unset icon is touched,
            // so a caller's own icon survives even when it matches neither drawable.
            if (!isSet { investmentAccountIcon }) {
                investmentAccountIcon = if (useV2AccountIcons) {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_investment_v2)
                } else {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_investment)
                }
            }
            // Loan accounts get loan_v2 when useV2AccountIcons is true and loan otherwise.
            if (!isSet { loanAccountIcon }) {
                loanAccountIcon = if (useV2AccountIcons) {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_loan_v2)
                } else {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_loan)
                }
            }
            // Savings accounts and term deposits share one v2 drawable, savings_term_deposits_v2,
            // while outside the v2 set each has its own drawable.
            if (!isSet { savingsAccountIcon }) {
                savingsAccountIcon = if (useV2AccountIcons) {
                    IconResource.Resource(
                        R.drawable.accounts_transactions_journey_ic_account_type_savings_term_deposits_v2
                    )
                } else {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_savings)
                }
            }
            if (!isSet { termDepositIcon }) {
                termDepositIcon = if (useV2AccountIcons) {
                    IconResource.Resource(
                        R.drawable.accounts_transactions_journey_ic_account_type_savings_term_deposits_v2
                    )
                } else {
                    IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_type_term_deposit)
                }
            }
            // Every Builder property is passed here by name. A new setting has to be added in four
            // places in this class: the constructor, this call, the copy in rebuild() and
            // toString(). Missing the rebuild() copy makes a rebuilt configuration fall back to
            // the fresh builder's default without any error.
            val configuration = AccountsScreenConfiguration(
                isAccountNameTruncated = accountNameTruncated,
                accountNameMaxLines = accountNameMaxLines,
                creditCardIcon = creditCardIcon,
                creditCardTitle = creditCardTitle,
                currentAccountIcon = currentAccountIcon,
                currentAccountTitle = currentAccountTitle,
                debitCardIcon = debitCardIcon,
                debitCardTitle = debitCardTitle,
                defaultAccountIcon = defaultAccountIcon,
                allAccountsSectionTitle = allAccountsSectionTitle,
                displayedAccounts = displayedAccounts,
                generalAccountTitle = generalAccountTitle,
                grouping = grouping,
                investmentAccountIcon = investmentAccountIcon,
                investmentAccountTitle = investmentAccountTitle,
                loanAccountIcon = loanAccountIcon,
                loanAccountTitle = loanAccountTitle,
                preferredAccountNumberType = preferredAccountNumberType,
                savingsAccountIcon = savingsAccountIcon,
                savingsAccountTitle = savingsAccountTitle,
                termDepositIcon = termDepositIcon,
                termDepositTitle = termDepositTitle,
                screenTitle = screenTitle,
                noAccountsTitle = noAccountsTitle,
                noAccountsSubtitle = noAccountsSubtitle,
                noAccountsImage = noAccountsImage,
                toolbarMenuItems = toolbarMenuItems,
                toolbarBadgeIcon = toolbarBadgeIcon,
                accountDetailsScreenTitle = accountDetailsScreenTitle,
                accountDetailsScreenBackNavigationIcon = accountDetailsScreenBackNavigationIcon,
                lastUpdateDateFormatter = lastUpdateDateFormatter,
                accountDetailsOffsetDateTimeFormatter = accountDetailsOffsetDateTimeFormatter,
                currentAccountDetailsSectionsProvider = currentAccountDetailsSectionsProvider,
                savingsAccountDetailsSectionsProvider = savingsAccountDetailsSectionsProvider,
                creditCardDetailsSectionsProvider = creditCardDetailsSectionsProvider,
                debitCardDetailsSectionsProvider = debitCardDetailsSectionsProvider,
                loanDetailsSectionsProvider = loanDetailsSectionsProvider,
                extraLoanInfoDetailsSectionsProvider = extraLoanInfoDetailsSectionsProvider,
                termDepositDetailsSectionsProvider = termDepositDetailsSectionsProvider,
                investmentAccountDetailsSectionsProvider = investmentAccountDetailsSectionsProvider,
                generalAccountDetailsSectionsProvider = generalAccountDetailsSectionsProvider,
                generalAccountRowItemProvider = generalAccountRowItemProvider,
                extraLoanInfoRowsConfiguration = extraLoanInfoRowsConfiguration,
                extraLoanInfoFrequencyConfiguration = extraLoanInfoFrequencyConfiguration,
                extraLoanInfoTermUnitConfiguration = extraLoanInfoTermUnitConfiguration,
                extraLoanInfoAmortisationConfiguration = extraLoanInfoAmortisationConfiguration,
                extraLoanInfoRowsUiDataMapper = extraLoanInfoRowsUiDataMapper,
                extraLoanInfoSectionsUiDataMapper = extraLoanInfoSectionsUiDataMapper,
                accountUsageRepresentationUiDataMapper = accountUsageRepresentationUiDataMapper,
                unMaskingFailedErrorMessage = unMaskingFailedErrorMessage,
                unMaskIcon = unMaskIcon,
                maskIcon = maskIcon,
                unMaskIconAccessibilityDescription = unMaskIconAccessibilityDescription,
                maskIconAccessibilityDescription = maskIconAccessibilityDescription,
                shareLabel = shareLabel,
                copyIcon = copyIcon,
                copyIconAccessibilityDescription = copyIconAccessibilityDescription,
                copiedMessage = copiedMessage,
                isMultiLeggedLoan = isMultiLeggedLoan,
                isMLLChild = isMLLChild,
                accountDetailsFieldEditor = accountDetailsFieldEditor,
                loanDocumentViewer = loanDocumentViewer,
                useLoanDetailsUseCase = useLoanDetailsUseCase,
                isAccountInactive = isAccountInactive,
                isAccountClosed = isAccountClosed,
                isFullyRepaid = isFullyRepaid,
                inactiveAccountIconBadge = inactiveAccountIconBadge,
                closedAccountIconBadge = closedAccountIconBadge,
                favoriteAccountIconBadge = favoriteAccountIconBadge,
                inactiveAccountIconBadgeBackgroundColor = inactiveAccountIconBadgeBackgroundColor,
                closedAccountIconBadgeBackgroundColor = closedAccountIconBadgeBackgroundColor,
                favoriteAccountIconBadgeBackgroundColor = favoriteAccountIconBadgeBackgroundColor,
                inactiveAccountCaption = inactiveAccountCaption,
                closedAccountCaption = closedAccountCaption,
                fullyRepaidAccountBadge = fullyRepaidAccountBadge,
                debitCardRowItemProvider = debitCardRowItemProvider,
                creditCardRowItemProvider = creditCardRowItemProvider,
                currentAccountRowItemProvider = currentAccountRowItemProvider,
                investmentsAccountRowItemProvider = investmentsAccountRowItemProvider,
                loansRowItemProvider = loansRowItemProvider,
                savingsAccountRowItemProvider = savingsAccountRowItemProvider,
                termDepositRowItemProvider = termDepositRowItemProvider,
                financialInstitutionDebitCardRowItemProvider = financialInstitutionDebitCardRowItemProvider,
                financialInstitutionCreditCardRowItemProvider = financialInstitutionCreditCardRowItemProvider,
                financialInstitutionCurrentAccountRowItemProvider = financialInstitutionCurrentAccountRowItemProvider,
                financialInstitutionInvestmentsAccountRowItemProvider =
                financialInstitutionInvestmentsAccountRowItemProvider,
                financialInstitutionLoansRowItemProvider = financialInstitutionLoansRowItemProvider,
                financialInstitutionSavingsAccountRowItemProvider = financialInstitutionSavingsAccountRowItemProvider,
                financialInstitutionTermDepositRowItemProvider = financialInstitutionTermDepositRowItemProvider,
                financialInstitutionGeneralAccountRowItemProvider = financialInstitutionGeneralAccountRowItemProvider,
                accountDetailSummaryProvider = accountDetailSummaryProvider,
                accountHeaderCreditCardAmountLimitTitle = accountHeaderCreditCardAmountLimitTitle,
                accountHeaderCreditCardMinimumPaymentTitle = accountHeaderCreditCardMinimumPaymentTitle,
                accountAccessibilityUiDataMapper = accountAccessibilityUiDataMapper,
                maskedAccountNumberAccessibilityValue = maskedAccountNumberAccessibilityValue,
                unmaskedAccountNumberAccessibilityValue = unmaskedAccountNumberAccessibilityValue,
                isBannersEnabled = isBannersEnabled,
                isBannerInnerLinksEnabled = isBannerInnerLinksEnabled,
                headerTextStyle = headerTextStyle,
                headerTextColor = headerTextColor,
                headerTextAllCaps = headerTextAllCaps,
                hiddenAccountsTitle = hiddenAccountsTitle,
                hiddenAccountsSubtitle = hiddenAccountsSubtitle,
                hiddenAccountsImage = hiddenAccountsImage,
                loanTypeMortgage = loanTypeMortgage,
                loanTypeLineOfCredit = loanTypeLineOfCredit,
                loanTypeTermLoan = loanTypeTermLoan,
                loanTypeCommitment = loanTypeCommitment,
                parentLoanSummaryStackSubtitle = parentLoanSummaryStackSubtitle,
                useV2AccountIcons = useV2AccountIcons,
                showAccountNumberForLoanAccounts = showAccountNumberForLoanAccounts,
                accountsScreenHomeUpIcon = accountsScreenHomeUpIcon,
                favoriteAccountsCarousel = favoriteAccountsCarousel,
                bottomViewProvider = bottomViewProvider,
                showUnableToUpdateBadge = showUnableToUpdateBadge,
                badgeUnableToUpdateLabel = badgeUnableToUpdateLabel,
                displayBalance = displayBalance,
                isSingleLine = isSingleLine,
            )
            // Attaches the builder so rebuild() can leave out its default row providers. The builder is
            // a body property, not a constructor parameter, so equals, hashCode and copy() ignore
            // it. Changes made to this builder later do not reach the returned configuration, whose
            // values are already fixed, nor its next rebuild(), which starts from those values.
            configuration.builder = this
            // The configuration is returned with the builder attached, so rebuild() on it can read
            // ownRowItemProviders.
            return configuration
        }
    }

    // Companion values are created once, when the companion is first initialised. Every Builder
    // that keeps one of these defaults shares that same object.
    companion object {
        const val accountNameTruncated: Boolean = true

        @Deprecated("This property will be permanently removed as masking of an account number is handled by the DBS.")
        const val accountNumberMasked: Boolean = true

        val accountsTitleResource: DeferredText.Resource =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_title)

        val allAccountsTitleResource: DeferredText.Resource =
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_allAccountsSectionTitle)

        /**
         * Despite its name, this wraps the account-details title string. It is the default for
         * accountDetailsScreenTitle, not for screenTitle.
         */
        val accountsScreenTitleResource: DeferredText.Resource =
            DeferredText.Resource(R.string.accountsAndTransactions_account_details_labels_title)
        /**
         * This is one shared toolbar badge icon instance, used as the default for
         * toolbarBadgeIcon.
         */
        val toolbarBadgeIconDefault: IconResource.Resource =
            IconResource.Resource(R.drawable.accounts_transactions_journey_toolbar_badge)

        /**
         * Default type of the account number to be displayed
         */
        val accountNumberTypeDefault: AccountNumberType = AccountNumberType.BBAN

        /**
         * Default [AccountGrouping] option
         */
        val groupingDefault: AccountGrouping = AccountGrouping.AccountType
        /**
         * This is a read-only List, so callers cannot add types to this shared default through it.
         * A different set needs a new list passed to displayedAccounts.
         */
        val displayedAccountTypesDefault: List<AccountType> = listOf(
            AccountType.CurrentAccount,
            AccountType.SavingsAccount,
            AccountType.CreditCard
        )
        val fullyRepaidBadgeDefault = ToolbarBadge(
            DeferredText.Resource(R.string.accountsAndTransactions_accounts_labels_status_fullyRepaid),
            Badge.Type.SUCCESS
        )
        /**
         * This list is built once, at companion initialisation, with
         * ManageAccountToolbarMenuItem.configure. The Builder's toolbarMenuItems default is made
         * separately for each builder and does not read this value.
         */
        val toolbarMenuItemsDefault: List<ToolbarMenuItem> = listOf(
            ToolbarMenuItemFactory.create { ManageAccountToolbarMenuItem.configure(this) }
        )
        val amortisationConfigurationDefault: ExtraLoanInfoAmortisationConfiguration =
            ExtraLoanInfoAmortisationConfiguration { }
    }
}
