/*
 * Runs the initializer exactly once against a new InternalServerError.Builder and returns its
 * build() result. The contract lets the lambda assign captured vals.
 */
package com.galdalor.android.client.accountstatementsclient2.model

@kotlin.Suppress("UNUSED")
@OptIn(kotlin.contracts.ExperimentalContracts::class)
public inline fun buildInternalServerError(initializer: InternalServerError.Builder.() -> Unit):
    InternalServerError {
    kotlin.contracts.contract {
        callsInPlace(initializer, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
    }
    return InternalServerError.Builder().apply(initializer).build()
}
