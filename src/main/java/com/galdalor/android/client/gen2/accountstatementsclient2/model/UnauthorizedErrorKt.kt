/*
 * Configures a fresh UnauthorizedError.Builder in the block and builds it; message and key must be
 * set.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

public inline fun buildUnauthorizedError(initializer: UnauthorizedError.Builder.() -> Unit):
    UnauthorizedError {
  val builder = UnauthorizedError.Builder()
  builder.initializer()
  return builder.build()
}
