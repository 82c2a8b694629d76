/*
 * Allows builder-lambda construction inside this module, e.g. PaymentItem { name = "Rent" }.
 */
@file:JvmName("PaymentItemKt")

package com.galdalor.android.client.gen2.transactionsclient2.model

internal inline fun PaymentItem(initializer: PaymentItem.Builder.() -> Unit): PaymentItem {
    return PaymentItem.Builder().apply(initializer).build()
}
