/*
 * Implements AccountsProvider by asking AccountsUseCase to refresh accounts and turning the
 * response's result into either a Success that holds the mapped form accounts or the shared
 * Failure object.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.AccountsProvider.Failure
import com.galdalor.android.identity.AccountsProvider.Success
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase

internal class AccountsTransactionsProvider(
    private val accountsUseCase: AccountsUseCase,
    private val formAccountsRemoteMapper: RemoteItemsMapper
) : AccountsProvider {

    override suspend fun fetchAccounts(): StateBase {
        val response: AccountSummaryResponse = accountsUseCase.refreshAccounts() as AccountSummaryResponse

        return when (response.result) {
            AccountsUseCase.AccountsTransactionsResult.SUCCESS -> {
                // On success the mapper turns the whole response into the account list that the
                // Success carries.
                Success(formAccountsRemoteMapper.toItemList(response))
            }

            AccountsUseCase.AccountsTransactionsResult.FAILURE -> {
                Failure
            }
        }
    }
}
