package com.galdalor.android.client.gen2.cardsclient2.model

/**
 * Dsl builder for CardLimit
 */
public inline fun CardLimit(
    initializer: CardLimit.Builder.() -> Unit,
): CardLimit = CardLimit.Builder().apply(initializer).build()
