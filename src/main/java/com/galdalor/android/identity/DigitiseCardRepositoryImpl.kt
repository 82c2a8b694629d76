package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.datasource.digitise.DigitiseCardClient
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.CardReferenceRequest
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.DigitiseCardRequest
import kotlin.coroutines.suspendCoroutine

internal class DigitiseCardRepositoryImpl(
    private val digitiseCardClient: DigitiseCardClient,
    private val digitiseCardResultMapper: CallResultMapper
) : DigitiseCardDataSource {

    /**
     * suspendCoroutine is not cancellable: the caller stays suspended until the adapter resumes
     * it, and cancelling the caller does not cancel the enqueued call.
     */
    override suspend fun requestCardReference(
        cardId: String,
        authProvider: CardReferenceRequest
    ): ApiResult<String, GeneralErrorResult, Any?> = digitiseCardResultMapper.mapCallResult(
        suspendCoroutine { continuation ->
            digitiseCardClient.requestCardReference(
                cardId = cardId,
                requestCardReference = authProvider
            ).enqueue(ResponseCallbackAdapter(continuation))
        }
    )

    /**
     * Uses a different callback adapter and mapCallResultWithCancel, so the results map
     * differently from requestCardReference.
     */
    override suspend fun digitiseCard(
        cardId: String,
        digitiseCardRequest: DigitiseCardRequest
    ): ApiResult<String, GeneralErrorResult, Any?> = digitiseCardResultMapper.mapCallResultWithCancel(
        suspendCoroutine { continuation ->
            digitiseCardClient.digitiseCard(
                cardId = cardId,
                digitiseCardRequest = digitiseCardRequest
            ).enqueue(DigitiseCardCallbackAdapter(continuation))
        }
    )

}
