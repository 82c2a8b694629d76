package com.galdalor.android.client.gen2.engagementclient1.model

/**
 * Builds an [UnauthorizedError] by applying [initializer] to a new builder.
 */
public fun buildUnauthorizedError(initializer: UnauthorizedError.Builder.() -> Unit): UnauthorizedError {
    // Each call makes a new builder, so results share no builder state.
    val builder = UnauthorizedError.Builder()
    builder.initializer()
    return builder.build()
}
