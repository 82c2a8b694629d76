/*
 * Inline helper that runs the initializer on a new ExternalProductItem.Builder and returns what
 * build produces; fields the initializer does not set stay null.
 */
@file:JvmName("ExternalProductItemKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildExternalProductItem(initializer: ExternalProductItem.Builder.() -> kotlin.Unit): ExternalProductItem {
  val builder = ExternalProductItem.Builder()
  initializer(builder)
  return builder.build()
}
