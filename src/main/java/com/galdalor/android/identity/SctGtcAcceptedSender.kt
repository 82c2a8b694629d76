/*
 * Reads the profile's SctGtcAccepted addition, sends it once as an event and closes the channel.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.SendChannel

import com.galdalor.android.client.userprofile.dto.UserProfile

internal class SctGtcAcceptedSender(
    private val channel: SendChannel<SctGtcAcceptedEvent>,
    private val profile: UserProfile
) {
    suspend operator fun invoke() {
        val event = SctGtcAcceptedEvent(
            accepted = (profile.additions?.get("SctGtcAccepted") ?: false.toString()).toBoolean()
        )
        channel.send(event)
        // Closing means a second invocation fails on send.
        channel.close()
    }
}
