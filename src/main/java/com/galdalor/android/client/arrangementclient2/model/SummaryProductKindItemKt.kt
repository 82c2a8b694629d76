/*
 * Builds a SummaryProductKindItem from a fresh Builder; build() throws if a required field was
 * left unset.
 */
@file:JvmName("SummaryProductKindItemKt")

package com.galdalor.android.client.arrangementclient2.model


public fun summaryProductKindItem(initializer: SummaryProductKindItem.Builder.() -> Unit):
    SummaryProductKindItem {
  val builder = SummaryProductKindItem.Builder()
  initializer.invoke(builder)
  return builder.build()
}
