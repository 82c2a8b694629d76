/*
 * Suspends while passing one outcome to the handler's data channel.
 */
package com.galdalor.android.identity

internal suspend fun AuthDataHandler.sendEvent(event: AuthDataHandler.Outcome) {
    dataChannel.send(event)
}
