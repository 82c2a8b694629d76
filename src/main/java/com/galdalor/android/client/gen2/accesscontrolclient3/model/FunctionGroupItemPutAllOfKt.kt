/*
 * Builds a FunctionGroupItemPutAllOf by running the given block on a fresh Builder, then calling
 * build.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

inline fun createFunctionGroupItemPutAllOf(
    initializer: `FunctionGroupItemPutAllOf`.Builder.() -> Unit,
): FunctionGroupItemPutAllOf {
    val builder = FunctionGroupItemPutAllOf.Builder()
    builder.initializer()
    return builder.build()
}
