/*
 * Builds a PresentationPrivilege by running the initializer once on a fresh Builder; build()
 * throws NullPointerException unless privilege and supportsLimit were both set.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Create an instance of [PresentationPrivilege] with DSL
 */
@OptIn(ExperimentalContracts::class)
inline fun presentationPrivilege(initializer: PresentationPrivilege.Builder.() -> Unit): PresentationPrivilege {
    contract {
        callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
    }
    return PresentationPrivilege.Builder().apply(initializer).build()
}
