/*
 * Builds an ErrorAwareApi by applying the given block to a new Builder.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

inline fun buildErrorAwareApi(initializer: ErrorAwareApi.Builder.() -> Unit): ErrorAwareApi =
   ErrorAwareApi.Builder().apply(initializer).build()
