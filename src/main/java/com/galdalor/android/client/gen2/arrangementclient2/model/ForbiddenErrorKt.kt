/*
 * Builds a ForbiddenError by running the initializer on a fresh Builder and then calling build, so
 * any field left unset makes it throw. The contract tells the compiler the lambda runs exactly
 * once.
 */
@file:JvmName("ForbiddenErrorKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Construct a new immutable `ForbiddenError` instance.
 */
@kotlin.contracts.ExperimentalContracts
inline fun buildForbiddenError(initializer: ForbiddenError.Builder.() -> Unit): ForbiddenError {
  contract {
    callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
  }
  return ForbiddenError.Builder().apply(initializer).build()
}
