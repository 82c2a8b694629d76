/*
 * Runs the block on a new ProductSummaryItem.Builder and returns its build result.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model


public fun productSummaryItem(initializer: ProductSummaryItem.Builder.() -> Unit): ProductSummaryItem {
    val builder = ProductSummaryItem.Builder()
    initializer(builder)
    return builder.build()
}
