/*
 * Builds a FunctionGroupItemBaseAllOf by running the given block on a new Builder and then calling
 * build.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

inline fun buildFunctionGroupItemBaseAllOf(
    initializer: FunctionGroupItemBaseAllOf.Builder.() -> Unit
): FunctionGroupItemBaseAllOf = FunctionGroupItemBaseAllOf.Builder().apply(initializer).build()
