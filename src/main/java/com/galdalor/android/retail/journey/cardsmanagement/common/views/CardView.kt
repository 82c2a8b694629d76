/*
 * Shows one payment card inside a shimmer container and drives it from a stream of screen events.
 * It runs in one of two modes, fixed by which setter runs first: a single-card view model, or a
 * session repository keyed by card id. After a setter, a bind call starts image loading and
 * subscribes the observer. The observer shows a shimmer placeholder on start, draws images and
 * card content when content arrives, and restarts the shimmer on stop. unbind should follow a
 * bind, because observeForever keeps the observer attached until it is removed.
 */
package com.galdalor.android.retail.journey.cardsmanagement.common.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galdalor.android.design.card.PaymentCardView
import com.galdalor.android.identity.CardContentState
import com.galdalor.android.identity.CardSize
import com.galdalor.android.identity.TextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import com.galdalor.android.identity.PaymentCardContent
import com.galdalor.android.identity.ScreenEvent
import com.galdalor.android.identity.ScreenEvent.StartedEvent
import com.galdalor.android.identity.ScreenEvent.StoppedEvent
import com.galdalor.android.identity.SessionRepository
import com.galdalor.android.identity.SingleCardViewModel
import com.galdalor.android.identity.bindPaymentCard
import com.galdalor.android.identity.CardSizeInitializer
import com.galdalor.android.identity.clearPaymentCard
import com.galdalor.android.identity.setBackgroundImages
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.facebook.shimmer.ShimmerFrameLayout

internal class CardView : ShimmerFrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * At most one of these two is meant to be initialised; the setters below enforce this, and
     * paymentCardContent checks it to pick the mode.
     */
    private lateinit var viewModelMultipleCards: SessionRepository
    private lateinit var viewModelSingleCard: SingleCardViewModel

    var paymentCardView: PaymentCardView

    private var boundCardContent: PaymentCardContent? = null
    private var stateSource: LiveData<ScreenEvent>? = null
    /**
     * Handle returned by the view model or repository when image loading starts; unbind cancels
     * it.
     */
    private var imageJob: CoroutineScope? = null
    private val imageSize: CardSize
        get() = CardSize.CardSizeBuilder().apply(CardSizeInitializer(this)::applyCardSize).build()
    private val stateObserver = Observer<ScreenEvent> { screenEvent ->
        when (screenEvent) {
            is StartedEvent -> {
                paymentCardView.also {
                    it.clearPaymentCard()
                    it.backgroundImageView.background = shimmerDrawable
                    it.backSideBackgroundImageView.background = shimmerDrawable
                }
            }
            is CardContentState -> {
                stopShimmer()
                hideShimmer()
                paymentCardView.setBackgroundImages(screenEvent.images)
                // requireNotNull throws in multiple-card mode if content arrives before
                // bindMultipleCards has stored a card, or after unbind has cleared it.
                paymentCardView.bindPaymentCard(requireNotNull(paymentCardContent), screenEvent.currentSide)
            }
            is StoppedEvent -> {
                showShimmer(true)
                startShimmer()
            }
        }
    }
    /**
     * Placeholder background for both card sides while loading; the observer only reads it after a
     * bind has subscribed, which happens once construction is complete.
     */
    private var shimmerDrawable = ColorDrawable(TextColor.AttributeColor(R.attr.colorShimmer).resolveColor(context))
    private val paymentCardContent: PaymentCardContent?
        get() = if (::viewModelSingleCard.isInitialized) {
            viewModelSingleCard.currentCardContent()
        } else {
            boundCardContent
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.cards_management_journey_card_item_layout, this, true)
        paymentCardView = findViewById(R.id.cardsManagementJourney_card)!!
        hideShimmer()
    }

    /**
     * Removing the observer from the previous source first stops a reused view from receiving
     * events for an earlier card.
     */
    private fun setState(stateSource: LiveData<ScreenEvent>?) {
        this.stateSource?.removeObserver(stateObserver)
        stateSource?.observeForever(stateObserver)
        this.stateSource = stateSource
    }

    fun unbind() {
        imageJob?.cancel()
        stateSource?.removeObserver(stateObserver)
        boundCardContent = null
    }

    fun bindSingleCard() {
        setState(viewModelSingleCard.cardState())
        // Throws if setViewModelForSingleCard has not run, because the lateinit view model is read
        // here.
        imageJob = viewModelSingleCard.loadCardImages(imageSize)
    }

    fun bindMultipleCards(paymentCardContent: PaymentCardContent) {
        // Stored before subscribing because observeForever can deliver the current event
        // immediately, and the content branch reads this field.
        this.boundCardContent = paymentCardContent
        imageJob = viewModelMultipleCards.createSession(paymentCardContent.id, imageSize)
        setState(viewModelMultipleCards.observeSession(paymentCardContent.id))
    }

    internal fun setViewModelForMultipleCards(viewModel: SessionRepository) {
        // Calling either setter after the other throws IllegalStateException; calling the same
        // setter again simply replaces its view model.
        if (::viewModelSingleCard.isInitialized) {
            throw IllegalStateException()
        }
        viewModelMultipleCards = viewModel
    }

    internal fun setViewModelForSingleCard(viewModel: SingleCardViewModel) {
        if (::viewModelMultipleCards.isInitialized) {
            throw IllegalStateException()
        }
        viewModelSingleCard = viewModel
    }
}
