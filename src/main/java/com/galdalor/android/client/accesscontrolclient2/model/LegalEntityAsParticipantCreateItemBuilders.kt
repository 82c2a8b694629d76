/*
 * Runs the initializer block on a new Builder and returns what build() makes; Java callers reach
 * it through the class LegalEntityAsParticipantCreateItemKt.
 */
@file:JvmName("LegalEntityAsParticipantCreateItemKt")

package com.galdalor.android.client.accesscontrolclient2.model

fun buildLegalEntityAsParticipantCreateItem(initializer: LegalEntityAsParticipantCreateItem.Builder.() -> Unit):
    LegalEntityAsParticipantCreateItem {
    val builder = LegalEntityAsParticipantCreateItem.Builder()
    builder.initializer()
    return builder.build()
}
