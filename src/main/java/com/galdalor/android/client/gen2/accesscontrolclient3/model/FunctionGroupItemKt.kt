@file:JvmName("FunctionGroupItemKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model


/** Builds a [FunctionGroupItem] by applying [initializer] to a new builder. */
inline fun buildFunctionGroupItem(initializer: FunctionGroupItem.Builder.() -> Unit): FunctionGroupItem {
  // Each call gets a fresh builder, so settings never carry over between calls.
  val builder = FunctionGroupItem.Builder()
  initializer.invoke(builder)
  return builder.build()
}
