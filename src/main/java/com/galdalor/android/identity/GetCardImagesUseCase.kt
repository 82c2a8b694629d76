package com.galdalor.android.identity

/**
 * The card images of the CSD options screen: asks the app's [CardImagesUseCase] for both sides of one card. No
 * view size is known there, so the request carries the empty [CardSize] its builder gives.
 */
class GetCardImagesUseCase(private val cardImagesUseCase: CardImagesUseCase) {

    suspend operator fun invoke(card: CardItem2): CardImagesResponse =
        cardImagesUseCase.loadData(
            CardImageRequestParams.Builder().apply {
                this.card = card
                size = CardSize.CardSizeBuilder().build()
            }.build()
        )
}
