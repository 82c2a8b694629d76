package com.galdalor.android.client.gen2.cardsclient2.model

/**
 * Creates an instance of [CardItem].
 *
 * @param initializer The block function to use to initialize your model.
 * @return An instance of [CardItem] initialized by the given [initializer] block.
 */
fun cardItem(
    initializer: CardItem.Builder.() -> Unit,
): CardItem = CardItem.Builder().apply(initializer).build()
