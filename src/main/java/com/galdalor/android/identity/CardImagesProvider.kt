package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import com.galdalor.android.design.card.PaymentCardView
import kotlinx.coroutines.CoroutineScope

/**
 * Loads card images per card id (CardImagesRepository) for the card screens' view models, which
 * hand them on to the card view: the load of one card's side in a size (cancel the returned scope
 * to stop it) and that card's image state.
 */
internal interface CardImagesProvider {
    fun loadCardImages(size: CardSize, card: CardItem2, paymentCardSide: PaymentCardView.PaymentCardSide): CoroutineScope

    fun getCardViewState(cardId: String): LiveData<ScreenEvent>
}
