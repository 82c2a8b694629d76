/*
 * Creates AdditionalPropertiesAware from a builder block: the block configures a fresh Builder,
 * then build() is called.
 */
@file:JvmName("AdditionalPropertiesAwareKt")

package com.galdalor.android.client.accesscontrolclient2.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * DSL-style builder for [AdditionalPropertiesAware].
 *
 * @see [AdditionalPropertiesAware]
 * @param initializer builder fields.
 * @return [AdditionalPropertiesAware]
 */
@OptIn(ExperimentalContracts::class)
inline fun additionalPropertiesAware(
    initializer: AdditionalPropertiesAware.Builder.() -> Unit,
): AdditionalPropertiesAware {
    // The exactly-once contract lets callers assign vals inside the block.
    contract {
        callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
    }

    return AdditionalPropertiesAware.Builder().apply(initializer).build()
}
