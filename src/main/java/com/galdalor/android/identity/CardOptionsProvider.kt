package com.galdalor.android.identity

/**
 * The card details screen's first card options provider (CardDetailsScreenConfiguration's deprecated
 * cardOptionsProvider): the options it gives a card, whether the card's lock/unlock option and the
 * other child options are provided beside them, and whether the lock/unlock option is displayed.
 */
interface CardOptionsProvider {
    fun provideOptions(card: CardItem2): CardOptionsResponse?

    fun shouldProvide(card: CardItem2, configuration: CardsManagementConfiguration): Boolean

    fun shouldDisplay(card: CardItem2, configuration: CardsManagementConfiguration): Boolean
}

/**
 * The options a [CardOptionsProvider] gives one card, in order.
 */
data class CardOptionsResponse(val options: List<CardOption>)

/**
 * Joins card option builders (CardActionOptions' actions: card to option builder, or null when
 * the option does not apply to the card) into one [CardOptionsProvider].
 */
object CardPredicateCombiner {

    /**
     * A provider whose options for a card are those the [actions] build for it, in order; it
     * provides and displays the child options (the lock/unlock option) for every card.
     */
    fun combine(vararg actions: Function1<*, *>): CardOptionsProvider = object : CardOptionsProvider {
        override fun provideOptions(card: CardItem2): CardOptionsResponse? = combine(actions, card)

        override fun shouldProvide(card: CardItem2, configuration: CardsManagementConfiguration): Boolean = true

        override fun shouldDisplay(card: CardItem2, configuration: CardsManagementConfiguration): Boolean = true
    }

    /**
     * The options the [actions] build for [card]; null when none applies.
     */
    @JvmStatic
    fun combine(actions: Array<out Function1<*, *>>, card: CardItem2): CardOptionsResponse? {
        val options = actions.mapNotNull {
            @Suppress("UNCHECKED_CAST")
            ((it as (CardItem2) -> Any?)(card) as CardOption.CardOptionBuilder?)?.build()
        }
        return if (options.isEmpty()) null else CardOptionsResponse(options)
    }
}

/**
 * Builds the card details' [CardDetailsUiData] from its builder's defaults changed by [block].
 */
object UiDataMapperFactory {
    fun create(block: CardDetailsUiData.CardDetailsUiDataBuilder.() -> Unit): CardDetailsUiData =
        CardDetailsUiData.CardDetailsUiDataBuilder().apply(block).build()
}
