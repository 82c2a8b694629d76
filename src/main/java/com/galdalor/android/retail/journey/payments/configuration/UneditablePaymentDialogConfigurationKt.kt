/*
 * Provides a block-based constructor and a copy-then-modify buildUpon overload. Both end in
 * Builder.build(), so the stored-builder rule still applies.
 */
package com.galdalor.android.retail.journey.payments.configuration

fun UneditablePaymentDialogConfiguration.buildUpon(
    block: UneditablePaymentDialogConfiguration.Builder.() -> Unit,
): UneditablePaymentDialogConfiguration {
    // Goes through the member buildUpon(), so the receiver's builder check runs before the block
    // is applied.
    return buildUpon().apply(block).build()
}

@Suppress("FunctionName")
inline fun UneditablePaymentDialogConfiguration(
    block: UneditablePaymentDialogConfiguration.Builder.() -> Unit,
): UneditablePaymentDialogConfiguration {
    // Starts from the resource defaults and applies the caller's block on top.
    return UneditablePaymentDialogConfiguration.Builder().apply(block).build()
}
