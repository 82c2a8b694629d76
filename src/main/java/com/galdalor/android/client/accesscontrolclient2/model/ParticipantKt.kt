package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A builder function for the [Participant] Kotlin type.
 */
public fun participant(initializer: Participant.Builder.() -> Unit): Participant = Participant.Builder().apply(initializer).build()
