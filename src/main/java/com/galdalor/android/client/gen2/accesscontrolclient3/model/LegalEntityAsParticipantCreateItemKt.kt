/*
 * Builds a LegalEntityAsParticipantCreateItem by running the initializer exactly once on a new
 * Builder and returning what build produces.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
inline fun buildLegalEntityAsParticipantCreateItem(initializer:
    LegalEntityAsParticipantCreateItem.Builder.() -> Unit):
    LegalEntityAsParticipantCreateItem {
    contract {
        callsInPlace(initializer, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
    }
    val builder = LegalEntityAsParticipantCreateItem.Builder()
    builder.initializer()
    return builder.build()
}
