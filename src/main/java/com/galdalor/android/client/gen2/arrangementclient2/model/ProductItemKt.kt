package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * Builds a new [ProductItem] using the [ProductItem.Builder] DSL.
 */
public inline fun productItem(initializer: ProductItem.Builder.() -> Unit): ProductItem =
    ProductItem.Builder().apply(initializer).build()
