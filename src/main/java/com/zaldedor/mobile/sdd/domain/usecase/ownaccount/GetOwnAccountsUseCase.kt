/*
 * Declares a contract that fetches own accounts, optionally filtered, and reports them or an
 * authorization or server failure through a flow.
 */
package com.zaldedor.mobile.sdd.domain.usecase.ownaccount

import kotlinx.coroutines.flow.Flow

interface GetOwnAccountsUseCase {

    suspend fun fetchOwnAccounts(accountFilter: String?): Flow<GetOwnAccountsResult>

    sealed class GetOwnAccountsResult {
        // Elements are typed as Any, so consumers must cast them themselves.
        class OwnAccounts(val ownAccounts: List<Any>) : GetOwnAccountsResult()
        object Unauthorized : GetOwnAccountsResult()
        object ServerError : GetOwnAccountsResult()
    }
}
