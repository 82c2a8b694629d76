/*
 * Builds a PresentationPrivilegeAllOf by running the initializer on a fresh Builder; both fields
 * are optional, so an empty initializer yields an object with two nulls.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Create an instance of [PresentationPrivilegeAllOf] with DSL
 */
@OptIn(ExperimentalContracts::class)
inline fun presentationPrivilegeAllOf(initializer: PresentationPrivilegeAllOf.Builder.() -> Unit): PresentationPrivilegeAllOf {
    contract {
        callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
    }
    return PresentationPrivilegeAllOf.Builder().apply(initializer).build()
}
