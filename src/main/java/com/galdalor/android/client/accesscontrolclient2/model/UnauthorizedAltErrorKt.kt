package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds an [UnauthorizedAltError] by applying [initializer] to a new [UnauthorizedAltError.Builder].
 */
fun buildUnauthorizedAltError(initializer: UnauthorizedAltError.Builder.() -> Unit): UnauthorizedAltError {
  // Fields the initializer leaves unset stay null in the result.
  return UnauthorizedAltError.Builder().apply(initializer).build()
}
