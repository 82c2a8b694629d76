package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * DSL function for constructing new [ParticipantInfo].
 */
public inline fun buildParticipantInfo(initializer: ParticipantInfo.Builder.() -> Unit):
    ParticipantInfo = ParticipantInfo.Builder().apply(initializer).build()
