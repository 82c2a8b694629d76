package com.galdalor.android.identity

import android.content.res.Resources
import com.galdalor.deferredresources.DeferredText

/** A card's look: the front its content shows ([CardsManagementConfiguration.styleResolver] gives one per card). */
class CardStyle(val front: PaymentCardFront)

/** Resolves the [CardStyle] of each card. */
fun interface CardStyleResolver {
    fun resolve(card: CardItem2): CardStyle

    companion object {
        /** The card's front as the app draws it (PaymentCardFrontContent), for the screen's width. */
        @JvmField
        val DEFAULT = CardStyleResolver { card ->
            val metrics = Resources.getSystem().displayMetrics
            val front = PaymentCardFront.Builder()
            PaymentCardFrontContent(metrics.widthPixels / metrics.density, card).configureFront(front)
            CardStyle(front.build())
        }
    }
}

/** Builds the content of [card] from a new builder changed by [init]. */
object PaymentCardContents {
    @JvmStatic
    fun create(card: CardItem2, init: (PaymentCardContent.Builder) -> Unit): PaymentCardContent =
        PaymentCardContent.Builder(card).apply(init).build()
}

/** Sets a card's content from its [style] (the default look shows no extra [text]). */
class CardContentInitializer(private val style: CardStyle, private val text: DeferredText?) : (PaymentCardContent.Builder) -> Unit {
    override fun invoke(builder: PaymentCardContent.Builder) {
        builder.front = style.front
    }
}
