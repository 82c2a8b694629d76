/*
 * Fetches the user's arrangements from the product summary API, keeps the first one and caches its
 * id in in-memory storage under "advz.accountIdKey". Each outcome is exposed as a flow that emits
 * one value. getArrangement turns the callback-based enqueue into a suspending call and maps the
 * response to a result case. getAccountId reads the cached id and only calls getArrangement when
 * that id is null or empty, so an earlier successful getArrangement saves a network request.
 * getIban always calls getArrangement and takes the IBAN from the arrangement's additions map.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_overview

import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApiParams
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent
import com.galdalor.android.utils.net.response.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class AccountOverviewUseCaseImpl(
    private val productsClient: ProductSummaryApi,
    private val inMemoryStorage: InMemoryStorageComponent
) : AccountOverviewUseCase {

    companion object {
        /**
         * Key that getIban looks up in the arrangement's additions map.
         */
        const val IBAN_RESPONSE_KEY = "IBAN"
    }

    override suspend fun getArrangement(): Flow<AccountOverviewUseCase.GetArrangementResult> {
        return flow {

            // The flow builder is cold, so the request is created and sent again each time the
            // returned flow is collected, not when getArrangement is called.
            val call = productsClient.getArrangementsByBusinessFunction(
                ProductSummaryApiParams.GetArrangementsByBusinessFunction(
                    "Product Summary",
                    "Product Summary",
                    "view"
                )
            )

            // Suspends until one of the listener callbacks resumes the continuation; each path
            // resumes it exactly once, since a second resume would throw IllegalStateException.
            val arrangementsResult: CallResult<List<ProductSummaryItem>> = suspendCoroutine { continuation ->
                call.enqueue(object : ResponseListener<List<ProductSummaryItem>> {
                    override fun onSuccess(payload: List<ProductSummaryItem>) {
                        // Only a list payload counts as a successful response
                        if (List::class.java.isAssignableFrom(payload.javaClass)) {
                            continuation.resume(CallResult.Success(payload))
                        } else {
                            // A payload of the wrong type becomes an error Response, so the Error
                            // branch below handles it like a failed call.
                            val response = Response()
                            response.responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
                            response.errorMessage =
                                "Expected " + List::class.java.toString() + " but got " + payload.javaClass.toString()
                            continuation.resume(CallResult.Error(response))
                        }
                    }

                    override fun onError(errorResponse: Response) {
                        continuation.resume(CallResult.Error(errorResponse))
                    }
                })
            }

            val arrangementResult = when (arrangementsResult) {
                // An empty list (a user with no arrangements) maps to NotFound.
                is CallResult.Success -> if (arrangementsResult.data.isEmpty()) {
                    AccountOverviewUseCase.GetArrangementResult.NotFound
                } else {
                    // Only the first arrangement is used; any others in the list are ignored.
                    val arrangement = arrangementsResult.data[0]

                    // Storing the id here lets later getAccountId calls skip the network; each
                    // successful collection overwrites the stored value.
                    inMemoryStorage.setItem("advz.accountIdKey", arrangement.id)

                    AccountOverviewUseCase.GetArrangementResult.Success(arrangement)
                }

                is CallResult.Error -> {
                    // For example, 401 gives Unauthorized, 404 gives NotFound, and any other code,
                    // such as 500, gives ServerError.
                    when (arrangementsResult.errorResponse.responseCode) {
                        401 -> AccountOverviewUseCase.GetArrangementResult.Unauthorized
                        404 -> AccountOverviewUseCase.GetArrangementResult.NotFound
                        else -> AccountOverviewUseCase.GetArrangementResult.ServerError
                    }
                }

                is CallResult.NoneResult -> {
                    // A call that yields no result is reported as a server error.
                    AccountOverviewUseCase.GetArrangementResult.ServerError
                }
            }

            // Emits one value, then the flow completes.
            emit(arrangementResult)
        }
    }

    override suspend fun getAccountId(): Flow<AccountOverviewUseCase.GetAccountIdResult> {
        // The storage read happens when getAccountId is called, not when the flow is collected, so
        // a value stored in between is not seen.
        return flowOf(inMemoryStorage.getItem("advz.accountIdKey"))
            .flatMapLatest { accountId ->
                if (accountId.isNullOrEmpty()) {
                    // A cache miss falls back to fetching, and a successful fetch also stores the
                    // id for the next call.
                    getArrangement()
                        .map { arrangementResult ->
                            when (arrangementResult) {
                                is AccountOverviewUseCase.GetArrangementResult.Success -> {
                                    AccountOverviewUseCase.GetAccountIdResult.Success(
                                        arrangementResult.arrangement.id
                                    )
                                }

                                AccountOverviewUseCase.GetArrangementResult.Unauthorized -> {
                                    AccountOverviewUseCase.GetAccountIdResult.Unauthorized
                                }

                                AccountOverviewUseCase.GetArrangementResult.NotFound -> {
                                    AccountOverviewUseCase.GetAccountIdResult.NotFound
                                }

                                AccountOverviewUseCase.GetArrangementResult.ServerError -> {
                                    AccountOverviewUseCase.GetAccountIdResult.ServerError
                                }
                            }
                        }
                } else {
                    // A cached id is returned without any network request.
                    flowOf(
                        AccountOverviewUseCase.GetAccountIdResult.Success(accountId)
                    )
                }
            }
    }

    /**
     * Not cached: each collection fetches the arrangement again and also refreshes the stored
     * account id.
     */
    suspend fun getIban(): Flow<AccountOverviewUseCase.GetIbanResult> {
        return getArrangement()
            .flatMapLatest { arrangementResult ->
                val result = when (arrangementResult) {
                    is AccountOverviewUseCase.GetArrangementResult.Success -> {
                        // A missing additions map or a missing IBAN key yields an empty string,
                        // which is still reported as Success.
                        val iban = arrangementResult.arrangement.additions
                            ?.get(IBAN_RESPONSE_KEY)
                            .orEmpty()

                        AccountOverviewUseCase.GetIbanResult.Success(iban)
                    }

                    AccountOverviewUseCase.GetArrangementResult.Unauthorized -> {
                        AccountOverviewUseCase.GetIbanResult.Unauthorized
                    }

                    else -> {
                        // NotFound also lands here, because GetIbanResult has no NotFound case.
                        AccountOverviewUseCase.GetIbanResult.ServerError
                    }
                }

                // Wrapping a single value makes this flatMapLatest behave like a plain map.
                flowOf(result)
            }
    }
}
