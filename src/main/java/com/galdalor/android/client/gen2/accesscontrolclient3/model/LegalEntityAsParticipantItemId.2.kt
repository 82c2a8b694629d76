package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Runs the initializer on a fresh Builder, then applies that Builder's build checks.
 */
fun build(initializer: LegalEntityAsParticipantItemId.Builder.() -> Unit):
    LegalEntityAsParticipantItemId = LegalEntityAsParticipantItemId.Builder().apply(initializer)
    .build()
