/*
 * Fetches a card reference and digitises a card through a client, turning each finished call into
 * a Result with a shared mapper. Both operations take the same path: the card id is passed as the
 * arrangement id, the call is awaited, and the outcome goes to the mapper. They differ only in
 * which mapper method they use. No state is held beyond the injected client and mapper.
 */
package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.datasource.digitise.DigitiseCardClient
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.CardReferenceRequest
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.CardReferenceResponse
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.DigitiseCardRequest
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.DigitiseCardResponse

/**
 * One mapper serves both operations, so any change to it alters card reference and digitisation
 * results alike.
 */
internal class DigitiseCardRepositoryImpl(
    private val digitiseCardClient: DigitiseCardClient,
    private val digitiseCardResultMapper: CallResultMapper
) : DigitiseCardDataSource {

    /**
     * suspendAwait enqueues the call and resumes with its Success or Error; cancelling the caller
     * cancels the call.
     */
    override suspend fun requestCardReference(
        cardId: String,
        authProvider: CardReferenceRequest
    ): Result<CardReferenceResponse> = digitiseCardResultMapper.mapCallResult(
        digitiseCardClient.requestCardReference(
            arrangementId = cardId,
            cardReferenceRequest = authProvider
        ).suspendAwait()
    )

    /**
     * Uses mapCallResultWithCancel, so the results map differently from requestCardReference.
     */
    override suspend fun digitiseCard(
        cardId: String,
        digitiseCardRequest: DigitiseCardRequest
    ): Result<DigitiseCardResponse> = digitiseCardResultMapper.mapCallResultWithCancel(
        digitiseCardClient.digitiseCard(
            arrangementId = cardId,
            digitiseCardRequest = digitiseCardRequest
        ).suspendAwait()
    )

}
