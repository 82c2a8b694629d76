/*
 * Builds a RequestReplacementPost by running the given lambda on a fresh Builder.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

public inline fun buildRequestReplacementPost(initializer: RequestReplacementPost.Builder.() -> Unit): RequestReplacementPost =
    RequestReplacementPost.Builder().apply(initializer).build()
