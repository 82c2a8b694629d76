package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Create a FunctionGroupItemAllOf
 * @see FunctionGroupItemAllOf
 */

public fun functionGroupItemAllOf(initializer: FunctionGroupItemAllOf.Builder.() -> Unit): FunctionGroupItemAllOf =
    FunctionGroupItemAllOf.Builder().apply(initializer).build()
