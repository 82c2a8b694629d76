/*
 * Creates a PresentationFunctionGroupState by applying the lambda to a new Builder and returning
 * what its build method produces.
 */
@file:JvmName("PresentationFunctionGroupStateKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model


inline fun buildPresentationFunctionGroupState(initializer:
            PresentationFunctionGroupState.Builder.() -> Unit): PresentationFunctionGroupState {
    val builder = PresentationFunctionGroupState.Builder()
    initializer.invoke(builder)
    return builder.build()
}
