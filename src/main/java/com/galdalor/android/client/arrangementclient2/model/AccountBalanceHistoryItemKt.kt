/*
 * Builds an AccountBalanceHistoryItem by running the initializer on a new Builder, then calling
 * build().
 */
package com.galdalor.android.client.arrangementclient2.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
public inline fun accountBalanceHistoryItem(initializer: AccountBalanceHistoryItem.Builder.() -> Unit):
        AccountBalanceHistoryItem {
  // Tells the compiler the block runs exactly once, so callers may assign vals inside it.
  contract {
    callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
  }
  return AccountBalanceHistoryItem.Builder().apply(initializer).build()
}
