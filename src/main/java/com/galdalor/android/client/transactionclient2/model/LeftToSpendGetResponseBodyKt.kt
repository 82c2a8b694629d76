/*
 * Offers a shortcut that runs the given block on a fresh Builder and then returns its build
 * result.
 */
@file:JvmName("LeftToSpendGetResponseBodyKt")

package com.galdalor.android.client.transactionclient2.model

public inline fun buildLeftToSpendGetResponseBody(initializer: LeftToSpendGetResponseBody.Builder.() -> Unit):
    LeftToSpendGetResponseBody {
  return LeftToSpendGetResponseBody.Builder().apply(initializer).build()
}
