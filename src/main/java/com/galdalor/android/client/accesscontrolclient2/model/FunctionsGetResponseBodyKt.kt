/*
 * Builds a FunctionsGetResponseBody by applying the initializer to a new Builder and returning the
 * result of build().
 */
@file:JvmName("FunctionsGetResponseBodyKt")

package com.galdalor.android.client.accesscontrolclient2.model

fun buildFunctionsGetResponseBody(initializer: FunctionsGetResponseBody.Builder.() -> Unit):
    FunctionsGetResponseBody {
  val builder = FunctionsGetResponseBody.Builder()
  initializer.invoke(builder)
  return builder.build()
}
