/*
 * Holds a card list screen's title, navigation icon and two untyped content and options functions.
 * The builder collects each value through chained with* calls, and build() turns them into an
 * immutable configuration.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class CardListConfiguration private constructor(

    val titleText: DeferredText,
    val navigationIcon: IconResource,
    val cardContentProvider: Function1<Any?, Any?>,
    val cardOptionsProvider: Function1<Any?, Any?>,

    ) {

    class CardListConfigurationBuilder {

        /**
         * All four builder fields start null and can only be set through their with* methods, each
         * of which returns the builder for chaining.
         */
        var titleText: DeferredText? = null
            private set
        var navigationIcon: IconResource? = null
            private set
        var cardContentProvider: Function1<Any?, Any?>? = null
            private set
        var cardOptionsProvider: Function1<Any?, Any?>? = null
            private set

        fun withTitleText(titleText: DeferredText): CardListConfigurationBuilder =
            apply { this.titleText = titleText }

        fun withNavigationIcon(navigationIcon: IconResource): CardListConfigurationBuilder =
            apply { this.navigationIcon = navigationIcon }

        fun withCardContentProvider(cardContentProvider: Function1<Any?, Any?>): CardListConfigurationBuilder =
            apply { this.cardContentProvider = cardContentProvider }

        fun withCardOptionsProvider(cardOptionsProvider: Function1<Any?, Any?>): CardListConfigurationBuilder =
            apply { this.cardOptionsProvider = cardOptionsProvider }

        /**
         * Every field must be set first: requireNotNull throws IllegalArgumentException on the
         * first missing one, checked in title, icon, content, options order.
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
