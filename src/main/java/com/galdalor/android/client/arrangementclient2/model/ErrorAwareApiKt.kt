/*
 * Creates an ErrorAwareApi from a Builder block; build throws unless both fields are set.
 */
@file:JvmName("ErrorAwareApiKt")

package com.galdalor.android.client.arrangementclient2.model

inline fun buildErrorAwareApi(crossinline initializer: ErrorAwareApi.Builder.() -> Unit): ErrorAwareApi =
    ErrorAwareApi.Builder().apply(initializer).build()
