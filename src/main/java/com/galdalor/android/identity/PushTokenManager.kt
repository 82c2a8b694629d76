package com.galdalor.android.identity

import android.content.Context

import com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider
import com.galdalor.android.push.token.PushTokenClient
import com.galdalor.android.push.token.RegisterTokenListener
import com.galdalor.android.utils.net.response.Response
import com.galdalor.mobilenotifications.core.component.LogEvent

class PushTokenManager @JvmOverloads constructor(
    context: Context,
    apiUrl: String,
    private val logger: LogListener = SdkEventLogger(),
    private val getClient: () -> PushTokenClient = { PushTokenClient(NetworkDBSDataProvider(context), apiUrl) },
    private val platform: String = "android"
) {
    /**
     * Built on the first registration attempt that has both values; never built if either stays
     * null.
     */
    private val pushTokenClient: PushTokenClient by lazy { getClient() }

    var pushToken: String? = null
        set(value) {
            field = value
            // Every assignment, including null or a repeated token, tries to register. deviceId
            // must be set first, because assigning it never registers.
            register()
        }

    var deviceId: String? = null

    /**
     * Sets the device id and registers the push token when one is already known.
     */
    fun synchronizeDeviceTokenIfNeeded(deviceId: String) {
        this.deviceId = deviceId
        register()
    }

    // Registers only once both the push token and the device id are known.
    private fun register() {
        val pushTokenValue = pushToken ?: return
        val deviceIdValue = deviceId ?: return
        val listener = object : RegisterTokenListener {
            override fun onRegistered() {
                logger.onLog(LogEvent.DeviceManagementTokenSynced, null, null)
            }

            // Failure is only logged; nothing retries until pushToken is set again.
            override fun onError(response: Response) {
                logger.onLog(LogEvent.DeviceManagementTokenSyncFailed, response.errorMessage, null)
            }
        }

        pushTokenClient.register(deviceIdValue, pushTokenValue, listener, platform)
    }
}
