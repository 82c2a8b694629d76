/*
 * Kotlin DSL helper: creates a Builder, applies the initializer lambda to it, and returns build().
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildAccountBalanceHistoryItem(initializer: AccountBalanceHistoryItem.Builder.() -> Unit) : AccountBalanceHistoryItem {
  val builder = AccountBalanceHistoryItem.Builder()
  builder.initializer()
  return builder.build()
}
