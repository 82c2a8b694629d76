package com.galdalor.android.client.arrangementclient2.model

/**
 * A DSL method for building instances of [ProductSummaryItem] using the [ProductSummaryItem.Builder] API.
 *
 * @param initializer A block function in which you can set any of the available builder properties.
 *
 * @return The constructed [ProductSummaryItem] object.
 */
public fun build(initializer: ProductSummaryItem.Builder.() -> Unit): ProductSummaryItem =
    ProductSummaryItem.Builder().apply(initializer).build()
