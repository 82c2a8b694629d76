/*
 * Pairs an optional loan with a required accounts-and-transactions configuration, created only
 * through the nested builder, whose build accepts a null loan.
 */
package com.galdalor.android.identity

data class ParentLoanOverviewSectionErrorConfigurationProviderParams private constructor(
    val loan: LoanInfo?,
    val configuration: AccountsAndTransactionsConfiguration
) {
    class ParentLoanOverviewSectionErrorConfigurationProviderParamsBuilder {
        var loan: LoanInfo? = null
        /**
         * Reading this in build before it has been assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var configuration: AccountsAndTransactionsConfiguration
        fun build(): ParentLoanOverviewSectionErrorConfigurationProviderParams {
            return ParentLoanOverviewSectionErrorConfigurationProviderParams(
                loan = loan,
                configuration = configuration
            )
        }
    }
}
