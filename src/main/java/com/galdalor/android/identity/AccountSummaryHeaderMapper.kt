/*
 * Dispatches on the product's runtime type to the matching AccountMapper2 builder to produce the
 * summary header. A product kind without a branch stops with an exception.
 */
package com.galdalor.android.identity

/**
 * Picks the AccountMapper2 header builder for the product's kind. Each builder gets its default
 * account number extractor (the `$default` variants with the extractor marked as omitted).
 */
internal object AccountSummaryHeaderMapper {

    /**
     * In each `$default` call, the null only fills the extractor's slot and its value goes unused;
     * the trailing null is the unused last argument such calls take. The first branch that matches
     * wins. LoanInfo goes through fromLoanDetails, which takes only the product and configuration.
     * Any other type throws IllegalArgumentException naming the product.
     */
    fun map(product: ParcelableMarker2, configuration: AccountsAndTransactionsConfiguration): HeaderInfo =
        when (product) {
            is CurrentAccount2 -> AccountMapper2.`fromCurrentAccount$default`(product, configuration, null, 2, null)
            is SavingsAccount2 -> AccountMapper2.`fromSavingsAccount$default`(product, configuration, null, 2, null)
            is CreditCard2 -> AccountMapper2.`fromCreditCard$default`(product, configuration, null, 2, null)
            is DebitCard2 -> AccountMapper2.`fromDebitCard$default`(product, configuration, null, 2, null)
            is GeneralAccount2 -> AccountMapper2.`fromGeneralAccount$default`(product, configuration, null, 2, null)
            is InvestmentAccount3 -> AccountMapper2.`fromInvestmentAccount$default`(product, configuration, null, 2, null)
            is SearchResultDetails -> AccountMapper2.`fromTermDeposit$default`(product, configuration, null, 2, null)
            is DescriptionSource -> AccountMapper2.`fromLoan$default`(product, configuration, null, 2, null)
            is LoanInfo -> AccountMapper2.fromLoanDetails(product, configuration)
            else -> throw IllegalArgumentException("No account summary header for $product")
        }
}
