/*
 * Builds an ErrorItem from a lambda that sets Builder fields, for example buildErrorItem { key =
 * "k" }.
 */
@file:JvmName("ErrorItemKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildErrorItem(initializer: ErrorItem.Builder.() -> kotlin.Unit): ErrorItem {
  val builder = ErrorItem.Builder()
  initializer(builder)
  return builder.build()
}
