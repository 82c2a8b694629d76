/*
 * Creates an AccountLinkedArrangementItem.Builder, runs the initializer on it, and returns the
 * built item.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

public inline fun buildAccountLinkedArrangementItem(initializer: AccountLinkedArrangementItem.Builder.() -> Unit) :
    AccountLinkedArrangementItem {
  val builder = AccountLinkedArrangementItem.Builder()
  builder.initializer()
  return builder.build()
}
