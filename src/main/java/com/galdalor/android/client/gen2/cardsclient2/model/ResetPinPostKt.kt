/*
 * Runs the lambda on a fresh ResetPinPost.Builder, then builds the result.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

public inline fun buildResetPinPost(initializer: ResetPinPost.Builder.() -> Unit): ResetPinPost =
    ResetPinPost.Builder().apply(initializer).build()
