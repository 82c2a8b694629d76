package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Runs the initializer on a fresh Builder, then builds the result.
 */
public fun buildFunctionGroupItemPut(initializer: FunctionGroupItemPut.Builder.() -> Unit): FunctionGroupItemPut {
    return FunctionGroupItemPut.Builder().apply(initializer).build()
}
