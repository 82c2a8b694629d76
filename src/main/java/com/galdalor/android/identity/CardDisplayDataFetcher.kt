/*
 * Fetches a secure display image for one card field and reduces the outcome to Success or Idle.
 * The display parameters come from displayParamsMapper. Card number and CVV requests go to
 * submitTransfer, and PIN requests go to submitExternalTransfer. Exceptions thrown inside
 * runCatching and failures returned by the repository are merged into one Result. That Result is
 * folded through mapSuccess or mapError, and mapError rethrows cancellation so coroutine
 * cancellation still propagates.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.common.data.model.error.GeneralException
import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType
import kotlin.coroutines.cancellation.CancellationException

internal class CardDisplayDataFetcher(
    private val cardSecureDisplayRepository: SuspendRemoteDataSource,
    private val displayParamsMapper: CardDisplayFactory
) : CardImageLoader {

    override suspend fun loadCardImage(
        type: CardDataType,
        cardId: String,
        response: CardSecureDisplayResponse,
        display: CardImageSize
    ): CardImageLoader.CardImageResult = runCatching<Result<CardDataImage>> {
        // Built before branching, so a mapping exception also ends as Idle.
        val displayParams = displayParamsMapper.createCardModel(display, type)
        when (type) {
            CardDataType.CARD_NUMBER,
            CardDataType.CVV -> cardSecureDisplayRepository.submitTransfer(
                cardId,
                response.cardReferenceId,
                response.userAuthorization,
                displayParams
            ) as Result<CardDataImage>
            // PIN is the only type sent through submitExternalTransfer, with the same arguments as
            // the other branch.
            CardDataType.PIN -> cardSecureDisplayRepository.submitExternalTransfer(
                cardId,
                response.cardReferenceId,
                response.userAuthorization,
                displayParams
            ) as Result<CardDataImage>
        }
    }.flatten().fold(
        onSuccess = ::mapSuccess,
        onFailure = ::mapError
    )

    /**
     * Every error type maps to the same Idle result, and the exception itself is dropped.
     */
    private fun mapError(e: Throwable) = when (e) {
        is CancellationException -> throw e
        is GeneralException -> {
            CardImageLoader.CardImageResult.Idle
        }
        else -> {
            CardImageLoader.CardImageResult.Idle
        }
    }

    /**
     * A successful image is wrapped unchanged.
     */
    private fun mapSuccess(cardData: CardDataImage): CardImageLoader.CardImageResult =
        CardImageLoader.CardImageResult.Success(cardData)
}
