/*
 * Creates a ProductSummaryFilterParams by running the initializer on a fresh Builder and then
 * calling build().
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun productSummaryFilterParams(initializer:
		ProductSummaryFilterParams.Builder.() -> Unit):
		com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterParams =
		ProductSummaryFilterParams.Builder().apply(initializer).build()
