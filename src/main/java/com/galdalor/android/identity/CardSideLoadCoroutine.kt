/*
 * Fetches card images for one card side through the repository's images API, then cancels the
 * given job and posts the response body, cast to CardImagesResponse, with the side into that
 * card's state holder.
 */
package com.galdalor.android.identity

import com.galdalor.android.design.card.PaymentCardView
import kotlinx.coroutines.Job

class CardSideLoadCoroutine(
    private val repository: CardImagesRepository,
    private val job: Job,
    private val cardItem: CardItem2,
    private val side: PaymentCardView.PaymentCardSide,
    private val cardSize: CardSize
) {
    suspend operator fun invoke() {
        val response = repository.imagesApi.fetch(buildRequest<ImagesRequest>(
            CardsImageBuilder(
                cardItem = cardItem,
                cardSize = cardSize,
                side = side
            )
        ))
        val imagesResult: CallResult<*> = response

        job.cancel()
        repository.getCardState(cardItem.id).postValue(CardContentState(imagesResult.body() as CardImagesResponse, side))
    }
}
