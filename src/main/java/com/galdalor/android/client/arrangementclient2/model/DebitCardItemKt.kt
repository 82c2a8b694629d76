/*
 * Runs initializer on a new DebitCardItem.Builder and returns its build() result.
 */
package com.galdalor.android.client.arrangementclient2.model

public inline fun buildDebitCardItem(
  initializer: DebitCardItem.Builder.() -> Unit
): DebitCardItem {
  val builder = DebitCardItem.Builder()
  return builder.apply(initializer).build()
}
