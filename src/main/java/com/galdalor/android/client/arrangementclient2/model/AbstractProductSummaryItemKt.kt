@file:JvmName("AbstractProductSummaryItemKt")

package com.galdalor.android.client.arrangementclient2.model

/**
 * Builds an [AbstractProductSummaryItem] by applying [initializer] to a new builder.
 *
 * @return AbstractProductSummaryItem
 */
fun abstractProductSummaryItem(initializer: AbstractProductSummaryItem.Builder.() -> Unit): AbstractProductSummaryItem =
		AbstractProductSummaryItem.Builder().apply(initializer).build()
