package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Runs the initializer on a fresh Builder, then builds the result.
 */
public fun buildFunctionGroup(initializer: FunctionGroup.Builder.() -> Unit): FunctionGroup {
    return FunctionGroup.Builder().apply(initializer).build()
}
