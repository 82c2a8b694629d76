/*
 * Lets callers create ContextualInformation with a builder block: the block sets Builder
 * properties, then build() rejects any unset required field.
 */
@file:JvmName("ContextualInformationKt")

package com.galdalor.android.client.paymentorderclient2.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Builds new [ContextualInformation] by populating newly created [ContextualInformation.Builder]
 * using provided [initializer].
 */
@OptIn(ExperimentalContracts::class)
public inline fun contextualInformation(initializer: ContextualInformation.Builder.() -> Unit): ContextualInformation {
    // Declares that the block runs exactly once, so the compiler lets it initialise captured vals.
    contract {
        callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
    }
    return ContextualInformation.Builder().apply(initializer).build()
}
