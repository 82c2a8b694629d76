@file:JvmName("UnauthorizedMinusErrorKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds an [UnauthorizedMinusError] by applying [initializer] to a new [UnauthorizedMinusError.Builder].
 * Runs the initializer on a fresh Builder, then returns build(), so any exception from build()
 * reaches the caller.
 */
fun buildUnauthorizedMinusError(initializer: UnauthorizedMinusError.Builder.() -> Unit): UnauthorizedMinusError {
  // Fields the initializer leaves unset stay null in the result.
  return UnauthorizedMinusError.Builder().apply(initializer).build()
}
