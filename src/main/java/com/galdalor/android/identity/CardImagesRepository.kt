/*
 * Keeps one LiveData of card screen events per card id and fills it from a card images use case.
 * loadCardImages first sets that card's state back to StartedEvent on the main dispatcher, then
 * loads the images on the IO dispatcher and posts a CardContentState. getCardViewState returns the
 * same LiveData, creating it if absent, so observers can subscribe before or after a load starts.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.android.design.card.PaymentCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

internal class CardImagesRepository(
    private val cardImagesUseCase: CardImagesUseCase,
    private val ioDispatcherWrapper: DispatchedScope,
    private val mainDispatcherWrapper: DefaultDispatcherScope
) : CardImagesProvider {

    private val cardViewStates = ConcurrentHashMap<String, MutableLiveData<ScreenEvent>>(3)

    private fun getOrCreateViewState(cardId: String): MutableLiveData<ScreenEvent> =
        cardViewStates.getOrPut(cardId) { MutableLiveData(ScreenEvent.StartedEvent) }

    /**
     * Each call builds a fresh scope with its own Job, so it is not tied to any caller's scope;
     * the caller gets it back and can cancel both launches through it.
     */
    override fun loadCardImages(
        size: CardSize,
        card: CardItem2,
        paymentCardSide: PaymentCardView.PaymentCardSide
    ): CoroutineScope = CoroutineScope(Job() + ioDispatcherWrapper.dispatcher()).apply {
        val resetJob = launch(mainDispatcherWrapper.dispatcher()) {
            getOrCreateViewState(card.id).value = ScreenEvent.StartedEvent
        }
        launch {
            // the response holds both sides, whichever side is shown
            val cardImages = cardImagesUseCase.loadData(
                CardImageRequestParams.Builder().apply {
                    this.size = size
                    this.card = card
                }.build()
            )
            // the state is reset on the main dispatcher before the result is published
            resetJob.join()
            getOrCreateViewState(card.id).postValue(CardContentState(cardImages, paymentCardSide))
        }
    }

    override fun getCardViewState(cardId: String): LiveData<ScreenEvent> = getOrCreateViewState(cardId)
}
