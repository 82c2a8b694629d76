/*
 * Adapts ProductSummaryApi calls to the AccountsUseCase contract, running each request on the
 * injected dispatcher, which is IO unless a caller passes another. A single ProductMapper turns
 * request parameters into API requests and turns API payloads into domain models. Each method
 * builds a call, awaits it with suspendAwait, and branches on the ApiResult success or error case.
 * An error response is not thrown; it comes back as a value describing the failure.
 */
package com.galdalor.android.identity

import androidx.annotation.VisibleForTesting
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApiParams
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase.AccountsTransactionsResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultAccountsUseCase @JvmOverloads constructor(
    private val productSummaryClient: ProductSummaryApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AccountsUseCase {

    /**
     * One mapper instance is reused by every call of both methods.
     */
    private val stateHolder = ProductMapper()

    /**
     * Loads one page of arrangements: [DataState4] with the mapped items, or the error response in an
     * [ApiResult2.ApiResponseResult].
     */
    override suspend fun fetchAccounts(requestParams: GetArrangementsRequestParams): Any =
        withContext(dispatcher) {
            val call = productSummaryClient.getArrangementsByBusinessFunction(stateHolder.toArrangementsRequest(requestParams))
            // The when yields either a DataState4 or an ApiResponseResult from the withContext
            // block, so callers must type-check the returned Any.
            when (val result = call.suspendAwait()) {
                is ApiResult.Success -> DataState4(stateHolder.toProductSummaryItems(result.data))
                is ApiResult.Error -> ApiResult2.ApiResponseResult(result.errorResponse)
            }
        }

    /**
     * Loads the product summary; the response is SUCCESS with the mapped summary, or FAILURE.
     */
    override suspend fun refreshAccounts(): Any = withContext(dispatcher) {
        val call = productSummaryClient.getProductSummary(ProductSummaryApiParams.productSummary { })
        // The builder's result is set on both branches, but productSummary is assigned only on
        // success.
        val builder = AccountSummaryResponse.Builder()
        when (val result = call.suspendAwait()) {
            is ApiResult.Success -> {
                builder.productSummary = stateHolder.toProductSummary(result.data)
                builder.result = AccountsTransactionsResult.SUCCESS
            }
            is ApiResult.Error -> builder.result = AccountsTransactionsResult.FAILURE
        }
        builder.build()
    }

    /**
     * The annotation marks this accessor as private for any use outside tests.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getProductSummaryApi() = productSummaryClient
}
