/*
 * Runs the initializer once against a fresh ForbiddenError.Builder and returns what build()
 * produces. The exactly-once contract lets the lambda assign captured vals.
 */
package com.galdalor.android.client.accountstatementsclient2.model

@kotlin.Suppress("UNUSED")
@OptIn(kotlin.contracts.ExperimentalContracts::class)
public inline fun buildForbiddenError(initializer: ForbiddenError.Builder.() -> Unit):
    ForbiddenError {
    kotlin.contracts.contract {
        callsInPlace(initializer, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
    }
    return ForbiddenError.Builder().apply(initializer).build()
}
