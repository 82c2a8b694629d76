/*
 * Builds a PaymentItem by running the given lambda on a fresh Builder.
 */
package com.galdalor.android.client.transactionclient2.model

fun paymentItem(initializer: PaymentItem.Builder.() -> Unit) = PaymentItem.Builder().apply(initializer).build()
