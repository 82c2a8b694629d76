package com.galdalor.android.client.gen2.engagementclient1.model

/**
 * Builds an [ErrorItem] by applying [initializer] to a new builder.
 */
inline fun buildErrorItem(crossinline initializer: ErrorItem.Builder.() -> Unit): ErrorItem {
    // If initializer leaves message or key unset, build() throws NullPointerException.
    val builder = ErrorItem.Builder()
    builder.initializer()
    return builder.build()
}
