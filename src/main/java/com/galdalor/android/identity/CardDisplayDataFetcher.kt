package com.galdalor.android.identity

import com.zaldedor.mobile.common.data.model.error.GeneralException
import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType

internal class CardDisplayDataFetcher(
    private val cardSecureDisplayRepository: CardSecureDisplayRepository,
    private val displayParamsMapper: DisplayParamsMapper
) : CardImageLoader {

    override suspend fun loadCardImage(
        type: CardDataType,
        cardId: String,
        response: CardSecureDisplayResponse,
        display: CardDisplayData
    ): CardImageLoader.CardImageResult = runCatching {
        // Built before branching, so a mapping exception also ends as Failure.
        val displayParams = displayParamsMapper.createCardModel(display, type)
        when (type) {
            // CARD_NUMBER and CVV share submitTransfer; PIN uses submitExternalTransfer with the
            // same session and nonce.
            CardDataType.CARD_NUMBER,
            CardDataType.CVV -> cardSecureDisplayRepository.submitTransfer(
                cardId = cardId,
                sessionId = response.sessionId,
                nonce = response.nonce,
                displayParams = displayParams
            )
            CardDataType.PIN -> cardSecureDisplayRepository.submitExternalTransfer(
                cardId = cardId,
                sessionId = response.sessionId,
                nonce = response.nonce,
                displayParams = displayParams
            )
        }
    }.flatten().fold(
        onSuccess = ::mapSuccess,
        onFailure = ::mapError
    )

    /**
     * Every error type maps to the same Failure, and the exception itself is dropped.
     */
    private fun mapError(e: Throwable) = when (e) {
        is GeneralException -> {
            CardImageLoader.CardImageResult.Failure
        }
        else -> {
            CardImageLoader.CardImageResult.Failure
        }
    }

    private fun mapSuccess(cardData: SecureCardData): CardImageLoader.CardImageResult =
        CardImageLoader.CardImageResult.Success(cardData)
}
