/*
 * Defines a contract for fetching accounts with request parameters and for refreshing them, with a
 * success-or-failure result enum.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions

import com.galdalor.android.identity.GetArrangementsRequestParams

interface AccountsUseCase {

    suspend fun fetchAccounts(requestParams: GetArrangementsRequestParams): Any

    suspend fun refreshAccounts(): Any

    enum class AccountsTransactionsResult {
        FAILURE,
        SUCCESS,
    }
}
