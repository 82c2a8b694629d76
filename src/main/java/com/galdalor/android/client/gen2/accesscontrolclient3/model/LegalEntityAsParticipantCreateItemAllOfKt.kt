/*
 * Builds a LegalEntityAsParticipantCreateItemAllOf by running the initializer once on a fresh
 * Builder, then calling build; the contract lets the compiler rely on that single in-place call.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
inline fun buildLegalEntityAsParticipantCreateItemAllOf(initializer:
    LegalEntityAsParticipantCreateItemAllOf.Builder.() -> Unit):
    LegalEntityAsParticipantCreateItemAllOf {
    contract {
        callsInPlace(initializer, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
    }
    val builder = LegalEntityAsParticipantCreateItemAllOf.Builder()
    builder.initializer()
    return builder.build()
}
