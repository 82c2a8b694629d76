package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorAttribute
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountNumberType
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType
import com.galdalor.deferredresources.DeferredText

/**
 * The account details screen's section provider slots, one per product type (the view model routes a product
 * to its kind's slot). A provider left at its default adds no sections of its own.
 */
interface CurrentAccountDetailsSectionsProvider : AccountDetailsProvider

interface SavingsAccountDetailsSectionsProvider : AccountDetailsProvider

interface CreditCardDetailsSectionsProvider : AccountDetailsProvider

interface DebitCardDetailsSectionsProvider : AccountDetailsProvider

interface LoanDetailsSectionsProvider : AccountDetailsProvider

interface ExtraLoanInfoDetailsSectionsProvider : AccountDetailsProvider

interface TermDepositDetailsSectionsProvider : AccountDetailsProvider

interface InvestmentAccountDetailsSectionsProvider : AccountDetailsProvider

interface GeneralAccountDetailsSectionsProvider : AccountDetailsProvider

fun defaultCurrentAccountDetailsSectionsProvider(): CurrentAccountDetailsSectionsProvider =
    object : CurrentAccountDetailsSectionsProvider,
        AccountDetailsProvider by ItemProvider5({ params -> currentAccountSections(params as AccountDetailsProviderParams) }) {}

/**
 * The current account's "Account details" section (AccountDetailsSectionConfigurator: shared as text): the holder
 * names and the account number in the preferred form, maskable and copyable. A blank value gives no row, and a
 * section without rows is left out.
 */
private fun currentAccountSections(params: AccountDetailsProviderParams): List<AccountDetailsSection2> {
    val account = params.dto as CurrentAccount2
    val numberType = params.configuration.accountsScreen.preferredAccountNumberType
    val rows = listOfNotNull(
        detailsRow(
            R.string.accountsAndTransactions_account_details_labels_currentAccount_accountDetails_accountHolderNameTitle,
            account.accountHolderNames
        ),
        accountNumberRow(account.bban, account.iban, AccountType.CurrentAccount, numberType)
    ).map { it.build() }
    return if (rows.isEmpty()) emptyList() else listOf(ScopeBuilderKt.buildScope(AccountDetailsSectionConfigurator(rows)))
}

/** The account number in the preferred form, maskable and copyable. */
private fun accountNumberRow(bban: String?, iban: String?, type: AccountType, numberType: AccountNumberType): AccountDetailsRow.Builder? =
    detailsRow(
        R.string.accountsAndTransactions_account_details_labels_currentAccount_accountDetails_accountNumberTitle,
        AccountUtils.selectAccountNumber(bban, iban, null, type, numberType)
    )?.apply {
        unmaskingAttributeName = AccountUtils.getMaskableAttribute(type, numberType)
        isCopyAvailable = BooleanValueSource.Constant(true)
    }

private fun detailsRow(title: Int, value: String?): AccountDetailsRow.Builder? =
    if (value.isNullOrBlank()) null else AccountDetailsRow.Builder().apply {
        this.title = DeferredText.Resource(title)
        this.value = DeferredText.Constant(value)
    }

fun defaultSavingsAccountDetailsSectionsProvider(): SavingsAccountDetailsSectionsProvider =
    object : SavingsAccountDetailsSectionsProvider,
        AccountDetailsProvider by ItemProvider5({ params -> savingsAccountSections(params as AccountDetailsProviderParams) }) {}

/**
 * The savings account's sections, as the first commit's savings builder (AccountDetailsSectionBuilder, unbuilt)
 * lays them out: "Account details" (AccountDetailsSectionInit: the holder names and the account number, maskable and
 * copyable) and "General" (AccountDetailsSectionBuilder2: the product type, the name with its edit action, the
 * routing numbers and the last update).
 */
private fun savingsAccountSections(params: AccountDetailsProviderParams): List<AccountDetailsSection2> {
    val account = params.dto as SavingsAccount2
    val accountsScreen = params.configuration.accountsScreen
    val numberType = accountsScreen.preferredAccountNumberType
    val accountDetails = listOfNotNull(
        detailsRow(
            R.string.accountsAndTransactions_account_details_labels_savingAccount_accountDetails_accountHolderNameTitle,
            account.accountHolderNames
        )?.apply { isCopyAvailable = BooleanValueSource.Constant(true) },
        accountNumberRow(account.bban, account.iban, AccountType.SavingsAccount, numberType)
    ).map { it.build() }
    val general = listOfNotNull(
        detailsRow(R.string.accountsAndTransactions_account_details_labels_savingAccount_general_accountTypeTitle, account.productTypeName),
        detailsRow(R.string.accountsAndTransactions_account_details_labels_savingAccount_general_accountNameTitle, account.displayName)
            ?.apply { externalActionConfigurations = listOf(editAction(AccountDetailsFieldEditorAttribute.Alias)) },
        detailsRow(R.string.accountsAndTransactions_account_details_labels_savingAccount_general_abaRoutingNumberTitle, account.bankBranchCode),
        detailsRow(R.string.accountsAndTransactions_account_details_labels_savingAccount_general_fedwireRoutingNumberTitle, account.bankBranchCode2)
    ).map { it.build() } + listOfNotNull(LastUpdateUtils.lastUpdatedLabel(account.lastUpdateDate, accountsScreen.lastUpdateDateFormatter))
    return listOfNotNull(
        accountDetails.takeIf { it.isNotEmpty() }?.let { ScopeBuilderKt.buildScope(AccountDetailsSectionInit(it)) },
        general.takeIf { it.isNotEmpty() }?.let { ScopeBuilderKt.buildScope(AccountDetailsSectionBuilder2(it)) }
    )
}

/** A row's edit action, as the first commit's DetailItemFactory.createEditableFieldItem gives it: opens the field editor. */
private fun editAction(field: AccountDetailsFieldEditorAttribute): ExternalActionConfiguration =
    ExternalActionConfiguration.Builder().also { FieldEditorActionConfiguration(field).configure(it) }.build()

fun defaultCreditCardDetailsSectionsProvider(): CreditCardDetailsSectionsProvider =
    object : CreditCardDetailsSectionsProvider,
        AccountDetailsProvider by ItemProvider5({ params -> creditCardSections(params as AccountDetailsProviderParams) }) {}

/**
 * The credit card's sections, as the first commit's credit card builder (SectionsBuilder, unbuilt like the savings
 * one) lays them out: the untitled, shareable account section (AccountDetailsSectionBuilder6: the holder names and
 * the card number, masked but its last four digits, in groups of four) and "Card details" (AccountDetailsConfigurator:
 * the available cash credit and the payment due date).
 */
private fun creditCardSections(params: AccountDetailsProviderParams): List<AccountDetailsSection2> {
    val card = params.dto as CreditCard2
    val accountDetails = listOfNotNull(
        detailsRow(R.string.accountsAndTransactions_account_details_labels_creditCard_accountDetails_accountHolderNameTitle, card.accountHolderNames),
        detailsRow(
            R.string.accountsAndTransactions_account_details_labels_creditCard_accountDetails_cardNumberTitle,
            card.number?.let { AccountFormatUtils.maskNumber(it, true).chunked(4).joinToString(" ") }
        )
    ).map { it.build() }
    val paymentDueDate = card.minimumPaymentDueDate?.let { date ->
        params.configuration.accountsScreen.accountDetailsOffsetDateTimeFormatter.resolve(
            AccountDetailsOffsetDateTimeFormatterParams.AccountDetailsOffsetDateTimeFormatterParamsBuilder().apply {
                offsetDateTime = date
                journeyConfiguration = params.configuration
            }.build()
        )
    }
    val cardDetails = listOfNotNull(
        detailsRow(
            R.string.accountsAndTransactions_account_details_labels_creditCard_cardDetails_availableCashCreditTitle,
            AccountFormatUtils.formatNumber(card.currency, card.remainingCredit)
        ),
        paymentDueDate?.let { date ->
            AccountDetailsRow.Builder().apply {
                title = DeferredText.Resource(R.string.accountsAndTransactions_account_details_labels_creditCard_cardDetails_paymentDueDateTitle)
                value = date
            }
        }
    ).map { it.build() }
    return listOfNotNull(
        accountDetails.takeIf { it.isNotEmpty() }?.let { ScopeBuilderKt.buildScope(AccountDetailsSectionBuilder6(it)) },
        cardDetails.takeIf { it.isNotEmpty() }?.let { ScopeBuilderKt.buildScope(AccountDetailsConfigurator(it)) }
    )
}

object DefaultExtraLoanInfoDetailsSectionsProvider : ExtraLoanInfoDetailsSectionsProvider,
    AccountDetailsProvider by NoDetailsSections

/** The defaults' sections: none. */
private object NoDetailsSections : AccountDetailsProvider {
    override fun resolveItems(params: AccountDetailsProviderParams): List<AccountDetailsSection2> = emptyList()

    override fun resolveItemsFor(dto: CurrentAccount2): List<AccountDetailsSection2> = emptyList()
}
