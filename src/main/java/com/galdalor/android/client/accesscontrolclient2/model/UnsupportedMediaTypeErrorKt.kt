package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Unsupported media type.
 */
fun unsupportedMediaTypeError(initializer: UnsupportedMediaTypeError.Builder.() -> Unit):
    UnsupportedMediaTypeError = UnsupportedMediaTypeError.Builder().apply(initializer).build()
