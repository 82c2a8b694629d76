/*
 * Creates a PresentationFunctionGroupStateAllOf by running the lambda on a fresh Builder and then
 * calling build.
 */
@file:JvmName("PresentationFunctionGroupStateAllOfKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model


inline fun buildPresentationFunctionGroupStateAllOf(initializer:
            PresentationFunctionGroupStateAllOf.Builder.() -> Unit):
            PresentationFunctionGroupStateAllOf {
    val builder = PresentationFunctionGroupStateAllOf.Builder()
    initializer.invoke(builder)
    return builder.build()
}
