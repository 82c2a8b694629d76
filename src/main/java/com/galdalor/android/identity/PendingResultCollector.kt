/*
 * Turns a callback-based payment order call into a suspending call. It then maps the outcome
 * through the repository, together with this collector's index.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PendingResultCollector(
    private val repository: TransactionsRepository,
    private val index: Int,
    private val apiCall: ApiCall<ApiResult<PaymentOrder>>,
) {

    suspend operator fun invoke(scope: CoroutineScope): ActionResult =
        repository.mapResultOf(
            index,
            suspendCoroutine { continuation ->
                apiCall.call(
                    object : Callback<ApiResult<PaymentOrder>> {
                        override fun onFailure(t: Throwable) {
                            // A failure is wrapped as an ApiResult failure rather than thrown, so
                            // the repository gets a result in both cases.
                            continuation.resume(ApiResult.Failure(t, null))
                        }

                        override fun onResponse(response: ApiResult<PaymentOrder>) {
                            continuation.resume(response)
                        }
                    },
                )
            },
        )
}
