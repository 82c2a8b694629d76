/*
 * Sends exactly one activation event derived from the response code and then closes the channel,
 * so receivers end after that single value.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.SendChannel

import com.galdalor.android.utils.net.response.Response
import java.net.HttpURLConnection

class ResponseStatusSender(
    private val channel: SendChannel<ActivationEvent.Event>,
    private val response: Response
) {
    suspend fun sendStatus() {
        // 401 maps to Finished, and every other code, 200 included, maps to Started.
        val value = when (response.responseCode) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> ActivationEvent.Event.Finished
            else -> ActivationEvent.Event.Started
        }
        channel.send(value)
        channel.close()
    }
}
