/*
 * Offers a create function that runs a lambda on a fresh Builder and returns build()'s result, so
 * missing required fields throw as in build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Helper function for initiating [PresentationDataGroupApprovalDetailsItem] using [PresentationDataGroupApprovalDetailsItem.Builder]
 */
@OptIn(ExperimentalContracts::class)
public inline fun create(initializer: PresentationDataGroupApprovalDetailsItem.Builder.() -> Unit):
    PresentationDataGroupApprovalDetailsItem {
    // Tells the compiler that the lambda runs exactly once, so vals captured in it may be assigned
    // there.
    contract {
        callsInPlace(initializer, InvocationKind.EXACTLY_ONCE)
    }
    return PresentationDataGroupApprovalDetailsItem.Builder().apply(initializer).build()
}
