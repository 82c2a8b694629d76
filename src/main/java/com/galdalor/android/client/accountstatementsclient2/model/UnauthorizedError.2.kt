package com.galdalor.android.client.accountstatementsclient2.model

/**
 * Builds an [UnauthorizedError] by applying [initializer] to a new builder.
 */
fun unauthorizedError(initializer: UnauthorizedError.Builder.() -> Unit) :
    UnauthorizedError = UnauthorizedError.Builder().apply(initializer).build()
