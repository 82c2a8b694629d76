/*
 * Bridges a callback-style ResponseListener to a suspended coroutine by resuming the held
 * continuation with a CallResult from onError or onSuccess. A success payload of any type other
 * than NotificationSettingsResult becomes an Error, so the awaiting code can cast Success data to
 * that type.
 */
package com.zaldedor.mobile.spendalerts.screen.confirmation.usecase

import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.spendAlertsClient.model.NotificationSettingsResult
import com.galdalor.android.utils.net.response.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResponseListener(
    private val continuation: Continuation<CallResult<*>>
): ResponseListener<Any> {

    override fun onError(errorResponse: Response) {
        // The listener's error response is passed on unchanged.
        continuation.resume(CallResult.Error<Any>(errorResponse))
    }

    override fun onSuccess(payload: Any) {
        if (payload is NotificationSettingsResult) {
            continuation.resume(CallResult.Success(payload))
        } else {
            continuation.resume(
                CallResult.Error<Any>(Response().apply {
                    responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
                    // The message names both the expected class and the class actually received.
                    errorMessage = "Expected ${NotificationSettingsResult::class.java} but got ${payload.javaClass}"
                })
            )
        }
    }
}
