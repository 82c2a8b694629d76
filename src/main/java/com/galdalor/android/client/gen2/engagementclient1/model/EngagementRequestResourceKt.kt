/*
 * Builds an EngagementRequestResource by running the initializer on a fresh Builder and then
 * calling build, which throws if a required property is unset.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
public inline fun buildEngagementRequestResource(initializer: EngagementRequestResource.Builder.() -> Unit):
        EngagementRequestResource {
    // Lets the compiler treat values assigned inside initializer as definitely assigned after the
    // call.
    contract { callsInPlace(initializer, InvocationKind.EXACTLY_ONCE) }
    val builder = EngagementRequestResource.Builder()
    builder.initializer()
    return builder.build()
}
