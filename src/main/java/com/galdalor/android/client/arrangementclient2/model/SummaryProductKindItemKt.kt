@file:JvmName("SummaryProductKindItemKt")

package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * The initializer must set id, externalKindId, kindName and kindUri, or build throws
 * NullPointerException.
 */
public fun summaryProductKindItem(initializer: SingleArgBlock<SummaryProductKindItem.Builder>):
    SummaryProductKindItem {
  val builder = SummaryProductKindItem.Builder()
  initializer.invoke(builder)
  return builder.build()
}
