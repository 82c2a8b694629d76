package com.galdalor.android.client.arrangementclient2.model

/**
 * Bad Request Error
 */
inline fun buildBadRequestError(initializer: BadRequestError.Builder.() -> Unit): BadRequestError =
    BadRequestError.Builder().apply(initializer).build()
