/*
 * Runs the initializer on a fresh Builder and builds the result; items must be set inside it.
 */
@file:JvmName("CategoryTotalsGetResponseBodyKt")

package com.galdalor.android.client.transactionclient2.model

internal inline fun buildCategoryTotalsGetResponseBody(
	initializer: CategoryTotalsGetResponseBody.Builder.() -> Unit
): CategoryTotalsGetResponseBody = CategoryTotalsGetResponseBody.Builder().apply(initializer).build()
