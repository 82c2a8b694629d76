package com.galdalor.android.client.arrangementclient2.model

/**
 * A DSL method for building instances of [ProductSummary] using the [ProductSummary.Builder] API.
 *
 * @param initializer  A block function in which you can set any of the available builder properties.
 *
 * @return The constructed [ProductSummary] object.
 */
public fun build(initializer: ProductSummary.Builder.() -> Unit): ProductSummary =
    ProductSummary.Builder().apply(initializer).build()
