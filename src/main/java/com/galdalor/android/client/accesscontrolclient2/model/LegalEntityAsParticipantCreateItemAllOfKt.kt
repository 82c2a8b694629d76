/*
 * Builds a LegalEntityAsParticipantCreateItemAllOf by applying the lambda to a new Builder;
 * build() throws if any required field stays null.
 */
@file:JvmName("LegalEntityAsParticipantCreateItemAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

public inline fun LegalEntityAsParticipantCreateItemAllOf(initializer: LegalEntityAsParticipantCreateItemAllOf.Builder.() -> Unit): LegalEntityAsParticipantCreateItemAllOf =
    LegalEntityAsParticipantCreateItemAllOf.Builder().apply(initializer).build()
