/*
 * Gives Kotlin callers block syntax for building a DebitCardItem.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * A new Builder receives the block as its receiver, and then build() is called once.
 */
public inline fun buildDebitCardItem(initializer: com.galdalor.android.client.gen2.arrangementclient2.model.DebitCardItem.Builder.() -> Unit): com.galdalor.android.client.gen2.arrangementclient2.model.DebitCardItem {
  val debitCardItem = com.galdalor.android.client.gen2.arrangementclient2.model.DebitCardItem.Builder()
  debitCardItem.apply(initializer)
  return debitCardItem.build()
}
