/*
 * Creates a ProductSummaryFilterParamsAllOf by running the initializer on a fresh Builder and then
 * calling build().
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun productSummaryFilterParamsAllOf(initializer:
		ProductSummaryFilterParamsAllOf.Builder.() -> Unit):
		com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterParamsAllOf =
		ProductSummaryFilterParamsAllOf.Builder().apply(initializer).build()
