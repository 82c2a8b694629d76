package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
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

/** The savings account's sections, built by the first commit's savings builder (AccountDetailsSectionBuilder). */
fun defaultSavingsAccountDetailsSectionsProvider(): SavingsAccountDetailsSectionsProvider =
    object : SavingsAccountDetailsSectionsProvider, AccountDetailsProvider by AccountDetailsMapperKt.createSectionBuilder() {}

/** The credit card's sections, built by the first commit's credit card builder (SectionsBuilder). */
fun defaultCreditCardDetailsSectionsProvider(): CreditCardDetailsSectionsProvider =
    object : CreditCardDetailsSectionsProvider, AccountDetailsProvider by CreditCardSectionsKt.createSections() {}

object DefaultExtraLoanInfoDetailsSectionsProvider : ExtraLoanInfoDetailsSectionsProvider,
    AccountDetailsProvider by NoDetailsSections

/** The defaults' sections: none. */
private object NoDetailsSections : AccountDetailsProvider {
    override fun resolveItems(params: AccountDetailsProviderParams): List<AccountDetailsSection2> = emptyList()

    override fun resolveItemsFor(dto: CurrentAccount2): List<AccountDetailsSection2> = emptyList()
}
