/*
 * Declares the contract for loading the user's product-summary arrangement and its account id as
 * flows of typed outcomes. Each outcome is a sealed class with a Success case that carries data,
 * plus singleton objects for Unauthorized, NotFound and ServerError. The IBAN result has no
 * NotFound case, so callers handle one fewer branch for it.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_overview

import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem
import kotlinx.coroutines.flow.Flow

interface AccountOverviewUseCase {

    sealed class GetArrangementResult {
        class Success(val arrangement: ProductSummaryItem) : GetArrangementResult()
        object Unauthorized : GetArrangementResult()
        object NotFound : GetArrangementResult()
        object ServerError : GetArrangementResult()
    }

    /**
     * Produced by getIban in the implementation, which is not declared on this interface.
     */
    sealed class GetIbanResult {
        class Success(val iban: String) : GetIbanResult()
        object Unauthorized : GetIbanResult()
        object ServerError : GetIbanResult()
    }

    sealed class GetAccountIdResult {
        class Success(val accountId: String) : GetAccountIdResult()
        object Unauthorized : GetAccountIdResult()
        object NotFound : GetAccountIdResult()
        object ServerError : GetAccountIdResult()
    }

    suspend fun getArrangement(): Flow<GetArrangementResult>

    suspend fun getAccountId(): Flow<GetAccountIdResult>
}
