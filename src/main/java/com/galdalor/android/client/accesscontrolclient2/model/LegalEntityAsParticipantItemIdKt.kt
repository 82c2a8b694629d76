@file:JvmName("LegalEntityAsParticipantItemIdKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Creates a new [LegalEntityAsParticipantItemId] and applies the given [initializer].
 */
public inline fun buildLegalEntityAsParticipantItemId(initializer: LegalEntityAsParticipantItemId.Builder.() -> Unit):
    LegalEntityAsParticipantItemId = LegalEntityAsParticipantItemId.Builder().apply(initializer).build()
