package com.galdalor.android.client.cardsclient2.model

/**
 * Builds a new [CardItem] instance.
 */
inline fun buildCardItem(initializer: CardItem.Builder.() -> Unit): CardItem =
    CardItem.Builder().apply(initializer).build()
