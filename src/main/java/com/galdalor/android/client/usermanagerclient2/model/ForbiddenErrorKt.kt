/*
 * Runs the initializer once on a fresh Builder, then builds a ForbiddenError; unset fields stay
 * null.
 */
@file:JvmName("ForbiddenErrorKt")

package com.galdalor.android.client.usermanagerclient2.model

@kotlin.contracts.ExperimentalContracts
public inline fun forbiddenError(initializer: ForbiddenError.Builder.() -> Unit): ForbiddenError {
  kotlin.contracts.contract {
      callsInPlace(initializer, kotlin.contracts.InvocationKind.EXACTLY_ONCE) }
  return ForbiddenError.Builder().apply(initializer).build()}
