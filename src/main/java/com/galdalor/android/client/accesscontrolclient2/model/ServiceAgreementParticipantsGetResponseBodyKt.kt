/*
 * Builds a ServiceAgreementParticipantsGetResponseBody by running the given block on a fresh
 * Builder and then calling build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
inline fun buildServiceAgreementParticipantsGetResponseBody(initializer: ServiceAgreementParticipantsGetResponseBody.Builder.() -> kotlin.Unit): ServiceAgreementParticipantsGetResponseBody {
    // Tells the compiler that the block runs exactly once, so the block may initialise vals
    // captured from the caller.
    contract {
        callsInPlace(initializer, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
    }
    return ServiceAgreementParticipantsGetResponseBody.Builder().apply(initializer).build()
}
