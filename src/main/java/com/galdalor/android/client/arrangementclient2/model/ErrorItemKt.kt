/*
 * Creates an ErrorItem from a Builder block; unset fields stay null.
 */
@file:JvmName("ErrorItemKt")

package com.galdalor.android.client.arrangementclient2.model

inline fun buildErrorItem(crossinline initializer: ErrorItem.Builder.() -> Unit): ErrorItem =
    ErrorItem.Builder().apply(initializer).build()
