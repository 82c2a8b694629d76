package com.galdalor.android.identity

/**
 * Class-based configuration used to provide data source and custom icon mapper for the card item.
 *
 * @property itemProvider resource used to provide data source. Default is [DefaultCardProvider].
 * @property mapper resource used to provide configurable card icon. Default icon model mapping algorithm.
 */
class CardItemConfiguration private constructor(
    val itemProvider: CardProvider,
    val mapper: (CardItem2, CardsManagementConfiguration) -> IconResource
) {
    /**
     * Both properties have defaults, so build() always succeeds even when nothing is set.
     */
    class Builder {
        /**
         * The [CardProvider] that used to fetch cards details.
         * If not set, [DefaultCardProvider] will be used.
         */
        var itemProvider: CardProvider = DefaultCardProvider()

        /**
         * The mapper that maps [CardItem2] to [IconResource] that should be used as icon for the given card.
         */
        var mapper: (CardItem2, CardsManagementConfiguration) -> IconResource = { cardItem , configuration ->
            configuration
                .cardsManagementUiDataMapper
                .itemProvider
                .provide(configuration, cardItem, null)
                .front
                .background
        }

        /**
         * The default mapper gets the icon from
         * configuration.cardsManagementUiDataMapper.itemProvider when it is called, not from this
         * builder's itemProvider. Replacing itemProvider therefore leaves the icons unchanged.
         */
        fun build(): CardItemConfiguration {
            return CardItemConfiguration(
                itemProvider,
                mapper
            )
        }
    }
}
