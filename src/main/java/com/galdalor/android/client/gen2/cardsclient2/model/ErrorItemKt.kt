package com.galdalor.android.client.gen2.cardsclient2.model

/**
 * An Object that includes [message], [key], and an also optional key/value [context] object
 */
public inline fun buildErrorItem(initializer: ErrorItem.Builder.() -> Unit): ErrorItem =
    ErrorItem.Builder().apply(initializer).build()
