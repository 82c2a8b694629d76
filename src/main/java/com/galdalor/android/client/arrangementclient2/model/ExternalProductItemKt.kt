@file:JvmName("ExternalProductItemKt")

package com.galdalor.android.client.arrangementclient2.model

/**
 * Builds ExternalProductItem using the builder DSL. Example:
 * ```kotlin
 * val item = buildExternalProductItem {
 *     externalId("some Id")
 *     typeName("name")
 * }
 * ```
 */
fun buildExternalProductItem(initializer: ExternalProductItem.Builder.() -> Unit) = ExternalProductItem.Builder().apply {
    // The initializer runs on a fresh Builder. An empty block yields an item with every property
    // null.
    initializer.invoke(this)
}.build()
