/*
 * Builds a FunctionGroupItem by applying a configuration lambda to a new Builder and then calling
 * build().
 */
@file:JvmName("FunctionGroupItemKt")

package com.galdalor.android.client.accesscontrolclient2.model

@Suppress("MemberVisibilityCanBePrivate")
public inline fun buildFunctionGroupItem(initializer: FunctionGroupItem.Builder.() -> Unit): FunctionGroupItem =
    FunctionGroupItem.Builder()
        .apply(initializer)
        .build()
