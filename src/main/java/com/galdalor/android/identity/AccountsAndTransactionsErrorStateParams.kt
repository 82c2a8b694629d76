package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Data class that contains the required parameters for the accounts and transactions error state.
 */
data class AccountsAndTransactionsErrorStateParams private constructor(
    /**
     * The [Response] of the network call, if any.
     */
    val response: Response?,
    /**
     * The [AccountsAndTransactionsConfiguration] in use.
     */
    val accountsAndTransactionsConfiguration: AccountsAndTransactionsConfiguration
) {

    /**
     * response may stay null. accountsAndTransactionsConfiguration must be set before build.
     */
    internal class Builder {
        var response: Response? = null
        var accountsAndTransactionsConfiguration: AccountsAndTransactionsConfiguration? = null

        /**
         * Throws IllegalArgumentException with "Missing AccountsAndTransactionsConfiguration" when
         * the configuration was never assigned.
         */
        fun build(): AccountsAndTransactionsErrorStateParams = AccountsAndTransactionsErrorStateParams(
            response = response,
            accountsAndTransactionsConfiguration = requireNotNull(accountsAndTransactionsConfiguration) {
                "Missing AccountsAndTransactionsConfiguration"
            }
        )
    }
}
