package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType

/**
 * Finds an account of the product summary by its id and type, as the [Account3] the journey
 * hands on. Products are matched as in [AccountsViewModel.getParcelableProduct].
 */
internal class ProductSummaryAccountFinder(private val productSummary: ProductSummary2) {

    /**
     * The account, or null when no product of [accountType] has this id.
     */
    fun findAccount(id: String, accountType: AccountType): Account3? = when (accountType) {
        AccountType.CurrentAccount -> productSummary.currentAccounts?.products
            ?.firstOrNull { it.id == id }?.let { PublisherAdaptersKt.toObservable(it) }
        AccountType.SavingsAccount -> productSummary.savingsAccounts?.products
            ?.firstOrNull { it.id == id }?.let { PublisherAdaptersKt.toChannel(it) }
        AccountType.TermDeposit -> productSummary.termDeposits?.products
            ?.firstOrNull { it.id == id }?.let { PublisherAdaptersKt.toBackpressureStream(it) }
        AccountType.Loan -> productSummary.loans?.products
            ?.firstOrNull { it.id == id }?.let { PublisherAdaptersKt.toFlowable(it) }
        AccountType.CreditCard -> productSummary.creditCards?.products
            ?.firstOrNull { it.id == id }?.let { PublisherAdaptersKt.toPublisher(it) }
        AccountType.DebitCard -> productSummary.debitCards?.products
            ?.firstOrNull { it.id == id }?.let { PublisherAdaptersKt.toSingle(it) }
        AccountType.InvestmentAccount -> productSummary.investmentAccounts?.products
            ?.firstOrNull { it.id == id }?.let { PublisherAdaptersKt.toCompletable(it) }
        AccountType.GeneralAccount -> productSummary.customProducts
            .firstNotNullOfOrNull { group -> group.products.firstOrNull { it.accountId == id } }
            ?.let { PublisherAdaptersKt.toMaybe(it) }
    }
}
