package com.galdalor.android.identity

/**
 * What an [ElementContentProvider] reads: the parent loan whose children are listed (null when
 * none) and the journey configuration.
 */
data class ChildLoansConfigurationParams private constructor(
    val parentLoan: LoanInfo?,
    val journeyConfiguration: AccountsAndTransactionsConfiguration,
) {
    class Builder {
        var parentLoan: LoanInfo? = null
        lateinit var journeyConfiguration: AccountsAndTransactionsConfiguration

        fun build(): ChildLoansConfigurationParams = ChildLoansConfigurationParams(parentLoan, journeyConfiguration)
    }
}
