/*
 * Applies the initializer to a new Builder, then builds; an unset message or key throws.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

public inline fun buildErrorItem(initializer: ErrorItem.Builder.() -> Unit): ErrorItem {
   return ErrorItem.Builder().apply(initializer).build()
}
