/*
 * Builds an OriginatorAccount from a Builder configured inside a lambda.
 */
package com.galdalor.android.client.paymentorderclient2.model


public inline fun buildOriginatorAccount(
    initializer: OriginatorAccount.Builder.() -> Unit,
): OriginatorAccount {
    val builder = OriginatorAccount.Builder()
    initializer.invoke(builder)
    return builder.build()
}
