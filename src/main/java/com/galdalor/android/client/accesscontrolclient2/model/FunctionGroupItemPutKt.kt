/*
 * Builds a FunctionGroupItemPut by configuring its Builder inside a lambda, then calling build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun FunctionGroupItemPut(initializer: FunctionGroupItemPut.Builder.() -> Unit) = FunctionGroupItemPut.Builder().apply(initializer).build()
