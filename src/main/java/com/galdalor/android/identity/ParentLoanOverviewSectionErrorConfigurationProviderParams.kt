package com.galdalor.android.identity

data class ParentLoanOverviewSectionErrorConfigurationProviderParams private constructor(
    val loan: ExtraLoanInfo?,
    val configuration: AccountsAndTransactionsConfiguration
) {
    class ParentLoanOverviewSectionErrorConfigurationProviderParamsBuilder {
        var loan: ExtraLoanInfo? = null
        /**
         * build() throws UninitializedPropertyAccessException if configuration was never set; loan
         * may stay null.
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
