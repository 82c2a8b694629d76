package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope

/**
 * The card view's single-card source (`CardView.setViewModelForSingleCard`): one card's content, its
 * image state, and the load of its images in a given size (cancel the returned scope to stop it).
 */
interface SingleCardViewModel {
    fun currentCardContent(): PaymentCardContent?

    fun cardState(): LiveData<ScreenEvent>

    fun loadCardImages(size: CardSize): CoroutineScope
}
