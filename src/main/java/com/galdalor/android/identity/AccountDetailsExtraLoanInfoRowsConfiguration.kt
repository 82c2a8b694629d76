/*
 * Collects the labels and document-row styling for extra loan information on an account-details
 * screen into one immutable value. Callers fill a mutable Builder whose properties all start with
 * a default, mostly DeferredText.Resource wrappers around string resource ids, then call build(),
 * which passes each current value by name into the private constructor. The top-level factory
 * function with the class's name creates a fresh Builder, runs a caller lambda on it to override
 * any subset of properties, and builds the result, so untouched properties keep their defaults.
 * Text is held as DeferredText values, not resolved strings, so nothing here reads resources or
 * needs a Context.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredText.Resource

/**
 * The constructor is private, so code outside this class gets an instance only through
 * Builder.build() or the factory function. Constructor parameters have no defaults, so adding a
 * property means adding it here, adding a Builder var with a default, and passing it in build();
 * leaving out the build() argument fails to compile. As a data class, equals and hashCode cover
 * every property, each compared by its own equals.
 */
data class AccountDetailsExtraLoanInfoRowsConfiguration private constructor(
    val accountHolderNamesTitle: DeferredText,
    val borrowersTitle: DeferredText,
    val accountNumberTitle: DeferredText,
    val generalSectionTitle: DeferredText,
    val typeTitle: DeferredText,
    val accountNameTitle: DeferredText,
    val contactNumber: DeferredText,
    val branchCode: DeferredText,
    val generalCurrency: DeferredText,
    val defaultSettlementAccountName: DeferredText,
    val defaultSettlementAccountNumber: DeferredText,
    val statusSectionTitle: DeferredText,
    val loanStatus: DeferredText,
    val loanStatusActive: DeferredText,
    val loanStatusInactive: DeferredText,
    val loanStatusPending: DeferredText,
    val startDate: DeferredText,
    val endDate: DeferredText,
    val maturityDate: DeferredText,
    val term: DeferredText,
    val remainingTerms: DeferredText,
    val statusCurrency: DeferredText,
    val financialDetailsSectionTitle: DeferredText,
    val mortgagePaymentAndInterestSectionTitle: DeferredText,
    val outstandingAmount: DeferredText,
    val remainingPrincipal: DeferredText,
    val amountRepaid: DeferredText,
    val overdueAmount: DeferredText,
    val originalPrincipal: DeferredText,
    val feesDue: DeferredText,
    val accruedInterestAmount: DeferredText,
    val interestRate: DeferredText,
    val principalPaymentFrequency: DeferredText,
    val interestPaymentFrequency: DeferredText,
    val availableBalance: DeferredText,
    val creditLimit: DeferredText,
    val drawnAmount: DeferredText,
    val escrowSectionTitle: DeferredText,
    val escrowTotalAmount: DeferredText,
    val escrowTax: DeferredText,
    val escrowInsurance: DeferredText,
    val escrowPmi: DeferredText,
    val escrowFees: DeferredText,
    val escrowOther: DeferredText,
    val collateralSectionTitle: DeferredText,
    val collateralType: DeferredText,
    val collateralCurrentValue: DeferredText,
    val collateralSpecification: DeferredText,
    val collateralNextRevaluationDate: DeferredText,
    val docSectionTitle: DeferredText,
    val docInlined: Boolean,
    val docImage: IconResource,
    val docImageTint: TextColor,
    val docImageBackground: TextColor,
    val docViewActionIcon: IconResource,
    val approvalDate: DeferredText,
    val revolvingIndicatorTitle: DeferredText,
    val revolvingIndicatorYes: DeferredText,
    val revolvingIndicatorNo: DeferredText,
    val renewalDate: DeferredText,
    val originalLimit: DeferredText,
    val usedLimit: DeferredText,
    val availableLimit: DeferredText,
    val totalOutstandingLoanAmount: DeferredText,
    val directAmortisationPeriod: DeferredText,
    val indirectAmortisationPeriod: DeferredText,
    val totalDirectAmortisation: DeferredText,
    val totalIndirectAmortisation: DeferredText,
    val periodOfDirectAmortisationTitle: DeferredText,
    val periodOfIndirectAmortisationTitle: DeferredText,
) {

    // Every var starts at a default, so build() can be called without setting anything. build()
    // reads the values current at that moment into a new instance, so reassigning a var afterwards
    // leaves configurations already built unchanged, and one Builder can be reused to build
    // several variants.
    class Builder {
        /**
         * Any default can be replaced by any other DeferredText. The Resource default stores only
         * the string id; the text is looked up later, wherever the DeferredText is resolved.
         */
        var accountHolderNamesTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_accountDetails_accountHolderNamesTitle)

        /**
         * Property name and resource key differ here: the default is the
         * ..._accountDetails_borrowers string, with no Title suffix, so a search for the property
         * name alone will not find the key.
         */
        var borrowersTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_accountDetails_borrowers)

        var accountNumberTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_accountDetails_accountNumberTitle)

        /**
         * Start of the general group: its section title, then its row labels through
         * defaultSettlementAccountNumber. All of their keys share the extraLoanInfo_general
         * segment.
         */
        var generalSectionTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_general_title)

        /**
         * typeTitle defaults to the general_accountTypeTitle key, another place where property
         * name and string key differ.
         */
        var typeTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_general_accountTypeTitle)

        var accountNameTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_general_accountNameTitle)

        var contactNumber: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_general_contactNumber)

        var branchCode: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_general_branchCode)

        /**
         * generalCurrency and statusCurrency are separate properties with separate resource keys,
         * so each section's currency label can be overridden without touching the other.
         */
        var generalCurrency: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_general_currency)

        var defaultSettlementAccountName: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_general_defaultSettlementAccountName)

        var defaultSettlementAccountNumber: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_general_defaultSettlementAccountNumber)

        /**
         * Start of the status group. Its keys carry the extraLoanInfo_status segment, and so do
         * those of approvalDate and the properties declared after it further down.
         */
        var statusSectionTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_title)

        var loanStatus: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_loanStatus)

        /**
         * loanStatus is the row label, and these three are the value texts for active, inactive
         * and pending. This class only holds the texts and maps no loan status to any of them.
         */
        var loanStatusActive: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_loanStatus_active)

        var loanStatusInactive: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_loanStatus_inactive)

        var loanStatusPending: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_loanStatus_pending)

        var startDate: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_startDate)

        var endDate: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_endDate)

        var maturityDate: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_maturityDate)

        var term: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_term)

        var remainingTerms: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_remainingTerms)

        var statusCurrency: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_currency)

        /**
         * Start of the financial-details group, from this title down to drawnAmount.
         */
        var financialDetailsSectionTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_title)

        /**
         * Uses the ..._mortgage_financialDetails_title key, a different string from
         * financialDetailsSectionTitle, so the mortgage header and the general financial header
         * can be set apart.
         */
        var mortgagePaymentAndInterestSectionTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_mortgage_financialDetails_title)

        var outstandingAmount: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_outstandingAmount)

        var remainingPrincipal: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_remainingPrincipal)

        var amountRepaid: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_amountRepaid)

        var overdueAmount: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_overdueAmount)

        var originalPrincipal: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_originalPrincipal)

        var feesDue: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_feesDue)

        var accruedInterestAmount: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_accruedInterestAmount)

        var interestRate: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_interestRate)

        var principalPaymentFrequency: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_principalPaymentFrequency)

        var interestPaymentFrequency: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_interestPaymentFrequency)

        var availableBalance: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_availableBalance)

        var creditLimit: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_creditLimit)

        var drawnAmount: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_financialDetails_drawnAmount)

        /**
         * Escrow group: a section title, a total label, then one label each for tax, insurance,
         * pmi, fees and other.
         */
        var escrowSectionTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_escrow_title)

        var escrowTotalAmount: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_escrow_totalAmount)

        var escrowTax: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_escrow_tax)

        var escrowInsurance: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_escrow_insurance)

        var escrowPmi: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_escrow_pmi)

        var escrowFees: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_escrow_fees)

        var escrowOther: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_escrow_other)

        /**
         * Collateral group: a section title followed by four row labels for type, current value,
         * specification and next revaluation date.
         */
        var collateralSectionTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_collateral_title)

        var collateralType: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_collateral_typeOfCollateral)

        var collateralCurrentValue: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_collateral_currentValue)

        var collateralSpecification: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_collateral_specification)

        var collateralNextRevaluationDate: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_collateral_nextRevaluationDate)

        /**
         * The document group begins with this title text; the five settings after it are the only
         * properties in the configuration not typed DeferredText.
         */
        var docSectionTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_document_title)

        /**
         * The only Boolean in the configuration, defaulting to true. It is a plain value rather
         * than a resource, so it never needs resolving.
         */
        var docInlined = true

        /**
         * Icons are given as IconResource.Resource wrappers around drawable ids rather than loaded
         * drawables, so building the configuration loads no image.
         */
        var docImage : IconResource =
            IconResource.Resource(R.drawable.accounts_transactions_journey_loan_document_ic_description)

        /**
         * Typed TextColor even though it styles the document image. The default hands two theme
         * attributes, R.attr.colorInfo and R.attr.colorPrimary, to AttributeColorTint.
         */
        var docImageTint: TextColor =
            AttributeColorTint(TextColor.AttributeColor(R.attr.colorInfo), TextColor.AttributeColor(R.attr.colorPrimary))

        /**
         * Same pattern as docImageTint, but built from R.attr.colorPrimaryLightest and
         * R.attr.colorSurfaceSecondary.
         */
        var docImageBackground: TextColor =
            AttributeColorTint(TextColor.AttributeColor(R.attr.colorPrimaryLightest), TextColor.AttributeColor(R.attr.colorSurfaceSecondary))

        /**
         * A separate drawable from docImage, so the document image and the view-action icon can be
         * replaced on their own.
         */
        var docViewActionIcon: IconResource =
            IconResource.Resource(R.drawable.accounts_transactions_journey_ic_open_in_new)

        /**
         * Declared after the document settings, yet its key, like those of every property from
         * here to the end, uses the status segment.
         */
        var approvalDate: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_approvalDate)

        /**
         * revolvingIndicatorTitle is the row label; revolvingIndicatorYes and revolvingIndicatorNo
         * are its two value texts. As with loanStatus, choosing between them is not done here.
         */
        var revolvingIndicatorTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_revolvingIndicatorTitle)

        var revolvingIndicatorYes: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_revolvingIndicatorYes)

        var revolvingIndicatorNo: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_revolvingIndicatorNo)

        /**
         * From here to the end of the Builder no blank lines separate the properties; each still
         * pairs one var with one status-group resource.
         */
        var renewalDate: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_renewalDate)
        /**
         * originalLimit, usedLimit and availableLimit are three independent labels; no relation
         * between the amounts they label is enforced here.
         */
        var originalLimit: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_originalLimit)
        var usedLimit: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_usedLimit)
        var availableLimit: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_availableLimit)
        /**
         * totalOutstandingLoanAmount is a distinct property and key from outstandingAmount in the
         * financial group, so the two labels can differ.
         */
        var totalOutstandingLoanAmount: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_totalOutstandingLoanAmount)
        /**
         * directAmortisationPeriod and indirectAmortisationPeriod pair with
         * totalDirectAmortisation and totalIndirectAmortisation below, one period label and one
         * total label per kind.
         */
        var directAmortisationPeriod: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_directAmortisationPeriod)
        var indirectAmortisationPeriod: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_indirectAmortisationPeriod)
        var totalDirectAmortisation: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_totalDirectAmortisation)
        var totalIndirectAmortisation: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_totalIndirectAmortisation)
        /**
         * Defaults to the same string resource as directAmortisationPeriod. They are still
         * separate vars, so overriding one leaves the other on the shared default.
         */
        var periodOfDirectAmortisationTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_directAmortisationPeriod)
        /**
         * Likewise shares its default resource with indirectAmortisationPeriod; each can be
         * overridden without affecting the other.
         */
        var periodOfIndirectAmortisationTitle: DeferredText =
            Resource(R.string.accountsAndTransactions_account_details_labels_extraLoanInfo_status_indirectAmortisationPeriod)

        /**
         * Every argument is named, so their order need not match the constructor;
         * docImageBackground and docImageTint are passed in swapped order, and the this. prefix
         * changes nothing because no parameter shadows them. Example: a factory lambda that
         * assigns only escrowPmi yields a configuration whose other properties all equal those of
         * a default build, and the two compare equal exactly when the new escrowPmi equals the
         * default one.
         */
        fun build() = AccountDetailsExtraLoanInfoRowsConfiguration(
            accountHolderNamesTitle = accountHolderNamesTitle,
            borrowersTitle = borrowersTitle,
            accountNumberTitle = accountNumberTitle,
            generalSectionTitle = generalSectionTitle,
            typeTitle = typeTitle,
            accountNameTitle = accountNameTitle,
            contactNumber = contactNumber,
            branchCode = branchCode,
            generalCurrency = generalCurrency,
            defaultSettlementAccountName = defaultSettlementAccountName,
            defaultSettlementAccountNumber = defaultSettlementAccountNumber,
            statusSectionTitle = statusSectionTitle,
            loanStatus = loanStatus,
            loanStatusActive = loanStatusActive,
            loanStatusInactive = loanStatusInactive,
            loanStatusPending = loanStatusPending,
            startDate = startDate,
            endDate = endDate,
            maturityDate = maturityDate,
            term = term,
            remainingTerms = remainingTerms,
            statusCurrency = statusCurrency,
            financialDetailsSectionTitle = financialDetailsSectionTitle,
            mortgagePaymentAndInterestSectionTitle = mortgagePaymentAndInterestSectionTitle,
            outstandingAmount = outstandingAmount,
            remainingPrincipal = remainingPrincipal,
            amountRepaid = amountRepaid,
            overdueAmount = overdueAmount,
            originalPrincipal = originalPrincipal,
            feesDue = feesDue,
            accruedInterestAmount = accruedInterestAmount,
            interestRate = interestRate,
            principalPaymentFrequency = principalPaymentFrequency,
            interestPaymentFrequency = interestPaymentFrequency,
            availableBalance = availableBalance,
            creditLimit = creditLimit,
            drawnAmount = drawnAmount,
            escrowSectionTitle = escrowSectionTitle,
            escrowTotalAmount = escrowTotalAmount,
            escrowTax = escrowTax,
            escrowInsurance = escrowInsurance,
            escrowPmi = escrowPmi,
            escrowFees = escrowFees,
            escrowOther = escrowOther,
            collateralSectionTitle = collateralSectionTitle,
            collateralType = collateralType,
            collateralCurrentValue = collateralCurrentValue,
            collateralSpecification = collateralSpecification,
            collateralNextRevaluationDate = collateralNextRevaluationDate,
            docSectionTitle = docSectionTitle,
            docInlined = docInlined,
            docImage = docImage,
            docImageBackground = this.docImageBackground,
            docImageTint = this.docImageTint,
            docViewActionIcon = docViewActionIcon,
            approvalDate = approvalDate,
            revolvingIndicatorTitle = revolvingIndicatorTitle,
            revolvingIndicatorYes = revolvingIndicatorYes,
            revolvingIndicatorNo = revolvingIndicatorNo,
            renewalDate = renewalDate,
            originalLimit = originalLimit,
            usedLimit = usedLimit,
            availableLimit = availableLimit,
            totalOutstandingLoanAmount = totalOutstandingLoanAmount,
            directAmortisationPeriod = directAmortisationPeriod,
            indirectAmortisationPeriod = indirectAmortisationPeriod,
            totalDirectAmortisation = totalDirectAmortisation,
            totalIndirectAmortisation = totalIndirectAmortisation,
            periodOfDirectAmortisationTitle = periodOfDirectAmortisationTitle,
            periodOfIndirectAmortisationTitle = periodOfIndirectAmortisationTitle
        )
    }
}

/**
 * Builds a [AccountDetailsExtraLoanInfoRowsConfiguration] from the defaults, changed by [initializer].
 */
fun AccountDetailsExtraLoanInfoRowsConfiguration(initializer: AccountDetailsExtraLoanInfoRowsConfiguration.Builder.() -> Unit): AccountDetailsExtraLoanInfoRowsConfiguration =
    AccountDetailsExtraLoanInfoRowsConfiguration.Builder().apply(initializer).build()
