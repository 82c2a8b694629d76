package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * The private constructor means instances come only from the builder.
 */
class CardListConfiguration private constructor(

    val titleText: DeferredText,
    val navigationIcon: DrawableProvider,
    val cardContentProvider: SingleArgBlock,
    val cardOptionsProvider: SingleArgBlock,

    ) {

    /**
     * Setters are private, so values can be set only through the with* methods.
     */
    class CardListConfigurationBuilder {

        var titleText: DeferredText? = null
            private set
        var navigationIcon: DrawableProvider? = null
            private set
        var cardContentProvider: SingleArgBlock? = null
            private set
        var cardOptionsProvider: SingleArgBlock? = null
            private set

        fun withTitleText(titleText: DeferredText): CardListConfigurationBuilder =
            apply { this.titleText = titleText }

        fun withNavigationIcon(navigationIcon: DrawableProvider): CardListConfigurationBuilder =
            apply { this.navigationIcon = navigationIcon }

        fun withCardContentProvider(cardContentProvider: SingleArgBlock): CardListConfigurationBuilder =
            apply { this.cardContentProvider = cardContentProvider }

        fun withCardOptionsProvider(cardOptionsProvider: SingleArgBlock): CardListConfigurationBuilder =
            apply { this.cardOptionsProvider = cardOptionsProvider }

        /**
         * Throws IllegalArgumentException if any of the four values was never set.
         */
        fun build(): CardListConfiguration {
            return CardListConfiguration(
                titleText = requireNotNull(titleText),
                navigationIcon = requireNotNull(navigationIcon),
                cardContentProvider = requireNotNull(cardContentProvider),
                cardOptionsProvider = requireNotNull(cardOptionsProvider),
            )
        }
    }
}
