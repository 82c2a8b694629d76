/*
 * Runs the initializer block on a new Builder and returns what build() makes; Java callers reach
 * it through the class LegalEntityAsParticipantItemIdAllOfKt.
 */
@file:JvmName("LegalEntityAsParticipantItemIdAllOfKt")

package com.galdalor.android.client.accesscontrolclient2.model

fun buildLegalEntityAsParticipantItemIdAllOf(initializer: LegalEntityAsParticipantItemIdAllOf.Builder.() -> Unit):
    LegalEntityAsParticipantItemIdAllOf {
    val builder = LegalEntityAsParticipantItemIdAllOf.Builder()
    builder.initializer()
    return builder.build()
}
