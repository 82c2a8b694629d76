/*
 * Builds a CurrentAccountProductKinds in one expression by running a configuration lambda on a
 * fresh Builder and then calling build(), which throws if products stays unset.
 */
package com.galdalor.android.client.arrangementclient2.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
public inline fun buildCurrentAccountProductKinds(initializer: CurrentAccountProductKinds.Builder.() -> Unit): CurrentAccountProductKinds {
    contract { callsInPlace(initializer, InvocationKind.EXACTLY_ONCE) }
    return CurrentAccountProductKinds.Builder().apply(initializer).build()
}
