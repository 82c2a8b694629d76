/*
 * Builds an ExternalProductKindItem by running the given lambda on a fresh Builder and then
 * calling build.
 */
package com.galdalor.android.client.arrangementclient2.model

/**
 * Build [ExternalProductKindItem] using [ExternalProductKindItem.Builder]
 */
fun buildExternalProductKindItem(initializer: ExternalProductKindItem.Builder.() -> Unit): ExternalProductKindItem {
    return ExternalProductKindItem.Builder().apply(initializer).build()
}
