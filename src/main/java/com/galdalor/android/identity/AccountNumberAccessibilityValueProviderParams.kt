/*
 * Holds the journey configuration and account number needed to build an account number's
 * accessibility value, created only through the nested Builder.
 */
package com.galdalor.android.identity

data class AccountNumberAccessibilityValueProviderParams private constructor(
    val journeyConfig: AccountsAndTransactionsConfiguration,
    val accountNumber: String,
) {
    class Builder {
        lateinit var journeyConfig: AccountsAndTransactionsConfiguration

        lateinit var accountNumber: String

        /**
         * Both lateinit properties must be assigned before this call, or reading them throws
         * UninitializedPropertyAccessException.
         */
        fun build(): AccountNumberAccessibilityValueProviderParams {
            return AccountNumberAccessibilityValueProviderParams(
                journeyConfig = journeyConfig,
                accountNumber = accountNumber,
            )
        }
    }
}
