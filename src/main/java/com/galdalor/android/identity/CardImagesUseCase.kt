package com.galdalor.android.identity

/**
 * Supplies the front and back images of a card. The cards journey's default is [ConfigDataSource]
 * (images from the cards configuration); the app registers its own in the optional modules scope.
 */
interface CardImagesUseCase {
    suspend fun loadData(params: CardImageRequestParams): CardImagesResponse
}
