/*
 * Runs the initializer on a fresh Builder and builds it; an unset message or key throws.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

public inline fun buildForbiddenError(initializer: ForbiddenError.Builder.() -> Unit): ForbiddenError {
   return ForbiddenError.Builder().apply(initializer).build()
}
