/*
 * Configures a fresh ProductSummaryItem.Builder with the block, then returns the result of its
 * build().
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

public inline fun buildProductSummaryItem(initializer: ProductSummaryItem.Builder.() -> Unit): ProductSummaryItem {
  val builder = ProductSummaryItem.Builder()
  builder.initializer()
  return builder.build()
}
