package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds an [UnauthorizedError] by applying [initializer] to a new [UnauthorizedError.Builder].
 */
fun buildUnauthorizedError(initializer: UnauthorizedError.Builder.() -> Unit): UnauthorizedError {
  // Fields the initializer leaves unset stay null in the result.
  return UnauthorizedError.Builder().apply(initializer).build()
}
