@file:JvmName("ParticipantOfKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Builder function for [ParticipantOf].
 */
public inline fun buildParticipantOf(initializer: ParticipantOf.Builder.() -> Unit): ParticipantOf =
    ParticipantOf.Builder().apply(initializer).build()
