package com.galdalor.android.client.arrangementclient2.model

/**
 * A DSL method for building instances of [ProductSummaryFilterResult] using the [ProductSummaryFilterResult.Builder]
 * API.
 *
 * @param initializer A block function in which you can set any of the available builder properties.
 *
 * @return The constructed [ProductSummaryFilterResult] object.
 */
public fun build(initializer: ProductSummaryFilterResult.Builder.() -> Unit):
    ProductSummaryFilterResult = ProductSummaryFilterResult.Builder().apply(initializer).build()
