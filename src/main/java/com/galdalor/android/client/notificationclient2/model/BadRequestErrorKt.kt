/*
 * Builds a BadRequestError by applying the block to a new Builder.
 */
package com.galdalor.android.client.notificationclient2.model

inline fun badRequestError(initializer: BadRequestError.Builder.() -> Unit): BadRequestError =
    BadRequestError.Builder().apply(initializer).build()
