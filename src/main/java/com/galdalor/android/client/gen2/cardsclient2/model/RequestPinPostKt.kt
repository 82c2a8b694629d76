/*
 * Runs the lambda on a fresh RequestPinPost.Builder, then builds the result.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

public inline fun buildRequestPinPost(initializer: RequestPinPost.Builder.() -> Unit): RequestPinPost =
    RequestPinPost.Builder().apply(initializer).build()
