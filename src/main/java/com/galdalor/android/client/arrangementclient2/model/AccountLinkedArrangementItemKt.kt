/*
 * Builds an AccountLinkedArrangementItem by running the initializer once on a new Builder and
 * returning build().
 */
package com.galdalor.android.client.arrangementclient2.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
public inline fun accountLinkedArrangementItem(initializer: AccountLinkedArrangementItem.Builder.() -> Unit):
        AccountLinkedArrangementItem {
  // Lets the compiler assume exactly one call in place, which permits val assignment within the
  // block.
  contract {
    callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
  }
  return AccountLinkedArrangementItem.Builder().apply(initializer).build()
}
