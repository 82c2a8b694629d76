package com.galdalor.android.identity

/** The kind of product, as the screen tracking reports it with the details screen's view. */
fun ParcelableMarker2.toExportedProduct(): String? = when (this) {
    is GeneralAccount2 -> "generalAccount"
    is CurrentAccount2 -> "currentAccount"
    is SavingsAccount2 -> "savingsAccount"
    is SearchResultDetails -> "termDeposit"
    is DescriptionSource -> "loan"
    is CreditCard2 -> "creditCard"
    is DebitCard2 -> "debitCard"
    is InvestmentAccount3 -> "investmentAccount"
    else -> null
}
