package com.galdalor.android.client.gen2.engagementclient1.model

/**
 * Builds an [Error] by applying [initializer] to a new builder.
 */
inline fun buildError(crossinline initializer: Error.Builder.() -> Unit): Error {
    // If initializer leaves message or key unset, build() throws NullPointerException.
    val builder = Error.Builder()
    builder.initializer()
    return builder.build()
}
