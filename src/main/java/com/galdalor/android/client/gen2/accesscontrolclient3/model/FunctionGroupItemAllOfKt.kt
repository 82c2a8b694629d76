/*
 * Builds a FunctionGroupItemAllOf by running the given block on a fresh Builder, then calling
 * build.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun functionGroupItemAllOf(initializer: FunctionGroupItemAllOf.Builder.() -> Unit):
    FunctionGroupItemAllOf = FunctionGroupItemAllOf.Builder().apply(initializer).build()
