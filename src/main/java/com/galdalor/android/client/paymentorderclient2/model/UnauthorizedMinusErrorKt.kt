/*
 * Builds an UnauthorizedMinusError by running the initializer on a fresh Builder, then calling
 * build.
 */
@file:JvmName("UnauthorizedMinusErrorKt")

package com.galdalor.android.client.paymentorderclient2.model

public inline fun initUnauthorizedMinusError(initializer: UnauthorizedMinusError.Builder.() -> Unit): UnauthorizedMinusError = UnauthorizedMinusError.Builder().apply(
        initializer).build()
