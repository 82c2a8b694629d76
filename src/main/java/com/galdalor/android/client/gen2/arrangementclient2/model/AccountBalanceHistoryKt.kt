/*
 * Builder DSL: applies the initializer to a new Builder and returns build().
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildAccountBalanceHistory(initializer: AccountBalanceHistory.Builder.() -> Unit) :
    AccountBalanceHistory {
  val builder = AccountBalanceHistory.Builder()
  builder.initializer()
  return builder.build()
}
