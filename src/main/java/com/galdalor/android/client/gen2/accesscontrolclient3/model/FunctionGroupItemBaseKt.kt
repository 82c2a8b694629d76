package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Builds a FunctionGroupItemBase by applying the block to a new Builder and then calling build.
 */
inline fun buildFunctionGroupItemBase(
    initializer: FunctionGroupItemBase.Builder.() -> Unit
): FunctionGroupItemBase = FunctionGroupItemBase.Builder().apply(initializer).build()
