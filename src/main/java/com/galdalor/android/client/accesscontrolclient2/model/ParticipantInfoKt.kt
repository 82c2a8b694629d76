/*
 * Builds ParticipantInfo from a Builder initializer; build throws if either boolean was left
 * unset.
 */
package com.galdalor.android.client.accesscontrolclient2.model

public fun buildParticipantInfo(initializer: ParticipantInfo.Builder.() -> Unit): ParticipantInfo = ParticipantInfo.Builder().apply(initializer).build()
