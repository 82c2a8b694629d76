package com.galdalor.android.identity

import com.galdalor.mobilenotifications.core.component.LogEvent
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Reports the answer to the request that sent [token] through [sender]'s logger; the token itself
 * is not logged. Nothing is retried.
 */
internal class DeviceTokenCallback(
    private val sender: DeviceTokenSender,
    val token: String,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        sender.logger.onLog(LogEvent.DeviceManagementTokenSyncFailed, null, e)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (it.isSuccessful) {
                sender.logger.onLog(LogEvent.DeviceManagementTokenSynced, null, null)
            } else {
                sender.logger.onLog(LogEvent.DeviceManagementTokenSyncFailed, mapOf("code" to it.code), null)
            }
        }
    }
}
