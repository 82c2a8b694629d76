package com.galdalor.android.client.arrangementclient2.model

/**
 * Builds a [ProductSummaryFilterParamsAllOf1] from an initialized builder.
 */
public inline fun build(initializer: ProductSummaryFilterParamsAllOf1.Builder.() ->
    Unit): ProductSummaryFilterParamsAllOf1 =
    ProductSummaryFilterParamsAllOf1.Builder().apply(initializer).build()
