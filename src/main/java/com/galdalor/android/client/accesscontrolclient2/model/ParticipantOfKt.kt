package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A builder function for the [ParticipantOf] Kotlin type.
 */
public fun participantOf(initializer: ParticipantOf.Builder.() -> Unit): ParticipantOf =
    ParticipantOf.Builder().apply(initializer).build()
