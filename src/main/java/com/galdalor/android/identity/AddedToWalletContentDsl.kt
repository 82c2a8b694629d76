@file:JvmName("AddedToWalletContentKt")

package com.galdalor.android.identity

/**
 * Builds an [AddedToWalletContent] from a new builder changed by [initializer].
 */
fun AddedToWalletContent(initializer: AddedToWalletContent.Builder.() -> Unit): AddedToWalletContent =
    AddedToWalletContent.Builder().apply(initializer).build()
