@file:JvmName("ParticipantKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Builder function for [Participant].
 */
public inline fun buildParticipant(initializer: Participant.Builder.() -> Unit): Participant =
    Participant.Builder().apply(initializer).build()
