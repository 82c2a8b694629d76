@file:JvmName("UnauthorizedMinusErrorKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Runs the initializer on a fresh Builder, then returns build(), so any exception from build()
 * reaches the caller.
 */
public inline fun buildUnauthorizedMinusError(initializer: UnauthorizedMinusError.Builder.() -> Unit): UnauthorizedMinusError =
    UnauthorizedMinusError.Builder().apply(initializer).build()
