/*
 * Applies the block to a new BreachInfo.Builder, returning build().
 */
package com.galdalor.android.client.paymentorderclient2.model

inline fun buildBreachInfo(initializer: BreachInfo.Builder.() -> Unit): BreachInfo {
    val builder = BreachInfo.Builder()
    builder.initializer()
    return builder.build()
}
