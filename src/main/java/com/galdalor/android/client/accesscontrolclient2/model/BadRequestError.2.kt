package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [BadRequestError] by applying [initializer] to a new [BadRequestError.Builder].
 */
fun buildBadRequestError(initializer: BadRequestError.Builder.() -> Unit): BadRequestError {
    // Each call gets a fresh builder, so no state carries over between calls.
    val builder = BadRequestError.Builder()
    builder.initializer()
    return builder.build()
}
