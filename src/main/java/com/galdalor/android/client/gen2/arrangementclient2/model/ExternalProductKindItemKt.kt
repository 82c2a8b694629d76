/*
 * Builds an ExternalProductKindItem by running the initializer on a fresh Builder, then calling
 * build.
 */
@file:JvmName("ExternalProductKindItemKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

fun buildExternalProductKindItem(initializer: (ExternalProductKindItem.Builder).() -> Unit): ExternalProductKindItem {
    return ExternalProductKindItem.Builder().apply(initializer).build()
}
