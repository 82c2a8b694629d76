/*
 * Runs the block on a new Bank.Builder, returning build().
 */
package com.galdalor.android.client.paymentorderclient2.model

inline fun buildBank(initializer: Bank.Builder.() -> Unit): Bank {
    val builder = Bank.Builder()
    builder.initializer()
    return builder.build()
}
