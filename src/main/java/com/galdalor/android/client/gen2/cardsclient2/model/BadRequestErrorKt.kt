/*
 * Runs the initializer on a fresh Builder and returns its build result, so it throws when message
 * or key is left unset.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

public inline fun buildBadRequestError(initializer: BadRequestError.Builder.() -> Unit):
    BadRequestError {
      val builder = BadRequestError.Builder()
      builder.initializer()
      return builder.build()
    }
