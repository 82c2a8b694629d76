package com.galdalor.android.identity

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
    object : CurrentAccountDetailsSectionsProvider, AccountDetailsProvider by NoDetailsSections {}

fun defaultSavingsAccountDetailsSectionsProvider(): SavingsAccountDetailsSectionsProvider =
    object : SavingsAccountDetailsSectionsProvider, AccountDetailsProvider by NoDetailsSections {}

fun defaultCreditCardDetailsSectionsProvider(): CreditCardDetailsSectionsProvider =
    object : CreditCardDetailsSectionsProvider, AccountDetailsProvider by NoDetailsSections {}

object DefaultExtraLoanInfoDetailsSectionsProvider : ExtraLoanInfoDetailsSectionsProvider,
    AccountDetailsProvider by NoDetailsSections

/** The defaults' sections: none. */
private object NoDetailsSections : AccountDetailsProvider {
    override fun resolveItems(params: AccountDetailsProviderParams): List<AccountDetailsSection2> = emptyList()

    override fun resolveItemsFor(dto: CurrentAccount2): List<AccountDetailsSection2> = emptyList()
}
