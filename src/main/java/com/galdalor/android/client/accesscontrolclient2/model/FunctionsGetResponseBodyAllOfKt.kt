/*
 * Builds a FunctionsGetResponseBodyAllOf by running the initializer on a fresh Builder, then
 * returning the result of build().
 */
@file:JvmName("FunctionsGetResponseBodyAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

fun buildFunctionsGetResponseBodyAllOf(initializer: FunctionsGetResponseBodyAllOf.Builder.() -> Unit):
    FunctionsGetResponseBodyAllOf {
  val builder = FunctionsGetResponseBodyAllOf.Builder()
  initializer.invoke(builder)
  return builder.build()
}
