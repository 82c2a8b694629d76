/*
 * Runs the block on a new ProductSummary.Builder and returns its build result.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model


public fun productSummary(initializer: ProductSummary.Builder.() -> Unit): ProductSummary {
    val builder = ProductSummary.Builder()
    initializer(builder)
    return builder.build()
}
