/*
 * Fills a new Fee.Builder through the block and returns the result of build.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

public inline fun buildFee(initializer: Fee.Builder.() -> Unit): Fee =
    Fee.Builder().apply(initializer).build()
