/*
 * Top-level builder helper: runs the initializer on a new FunctionGroupBase.Builder, then builds.
 */
@file:JvmName("FunctionGroupBaseKt")

package com.galdalor.android.client.accesscontrolclient2.model

fun buildFunctionGroupBase(initializer: FunctionGroupBase.Builder.() -> Unit): FunctionGroupBase {
    return FunctionGroupBase.Builder().apply(initializer).build()
}
