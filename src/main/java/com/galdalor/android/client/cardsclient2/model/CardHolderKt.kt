/*
 * Builds a CardHolder by running the given block on a fresh Builder.
 */
package com.galdalor.android.client.cardsclient2.model

@kotlin.Suppress("NOTHING_TO_INLINE")
public inline fun buildCardHolder(initializer: CardHolder.Builder.() -> Unit): CardHolder =
    CardHolder.Builder().apply(initializer).build()
