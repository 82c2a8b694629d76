/*
 * Creates a fresh ProductSummaryFilterResult.Builder, runs the block on it, then returns what
 * build produces.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model


public fun productSummaryFilterResult(initializer: ProductSummaryFilterResult.Builder.() -> Unit): ProductSummaryFilterResult {
    val builder = ProductSummaryFilterResult.Builder()
    initializer(builder)
    return builder.build()
}
