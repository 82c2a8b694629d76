/*
 * Lets callers build a NotMinusFoundMinusError by configuring its Builder inside a lambda.
 */
package com.galdalor.android.client.paymentorderclient2.model


public inline fun buildNotMinusFoundMinusError(
    initializer: NotMinusFoundMinusError.Builder.() -> Unit,
): NotMinusFoundMinusError {
    val builder = NotMinusFoundMinusError.Builder()
    initializer.invoke(builder)
    return builder.build()
}
