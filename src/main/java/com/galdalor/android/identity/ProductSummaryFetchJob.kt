/*
 * Fetches the product summary once and turns the outcome into an
 * AccountOverviewUseCase.ArrangementBase emitted to the given collector. The callback-based
 * request is bridged into the coroutine with suspendCoroutine, and the result is mapped by its
 * kind and response code. On success, a value from the first item is written to storage before the
 * state is built.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase

import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApiParams
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.suspendCoroutine

class ProductSummaryFetchJob(private val manager: AccountRepository) {
    suspend operator fun invoke(collector: FlowCollector<AccountOverviewUseCase.ArrangementBase>) {
        val request = AccountRepository.getProductSummaryApi(manager).G(ProductSummaryApiParams.a.a(ProductSummaryRequestInit))
        // Suspends until ProductSummaryCallback resumes the continuation with the request's
        // result.
        val result = suspendCoroutine<ApiResult<List<ProductSummaryItem>>> { continuation ->
            request.enqueue(ProductSummaryCallback(continuation))
        }
        val gatewayApiResult = when (result) {
            is ApiResult.Success -> {
                // Only the first item is used and its id is stored before the state is built; an
                // empty list maps to NotFound.
                if (result.dataValue.isEmpty()) {
                    AccountOverviewUseCase.ArrangementBase.NotFound
                } else {
                    AccountRepository.getStorage(manager).setItem("advz.accountIdKey", result.dataValue[0].K0())
                    ArrangementState(result.dataValue[0])
                }
            }
            is ApiResult.Error -> {
                val responseCode = result.errorResponseValue.getResponseCode()
                // Only 401 and 404 get their own states; any other code, for example 500, becomes
                // Failure.
                when (responseCode) {
                    401 -> {
                        AccountOverviewUseCase.ArrangementBase.Unauthorized
                    }
                    404 -> {
                        AccountOverviewUseCase.ArrangementBase.NotFound
                    }
                    else -> {
                        AccountOverviewUseCase.ArrangementBase.Failure
                    }
                }
            }
            is ApiResultFailure -> {
                // This branch also yields Failure, so callers cannot tell it apart from an error
                // with an unlisted response code.
                AccountOverviewUseCase.ArrangementBase.Failure
            }
        }

        collector.emit(gatewayApiResult)
    }
}
