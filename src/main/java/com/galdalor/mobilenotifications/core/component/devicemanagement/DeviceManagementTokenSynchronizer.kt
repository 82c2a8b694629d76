package com.galdalor.mobilenotifications.core.component.devicemanagement

import android.content.Context
import com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider
import com.galdalor.android.push.token.PushTokenClient
import com.galdalor.android.push.token.RegisterTokenListener
import com.galdalor.android.utils.net.response.Response
import com.galdalor.mobilenotifications.core.component.EventLogger
import com.galdalor.mobilenotifications.core.component.LogEvent
import com.galdalor.mobilenotifications.core.component.impl.BackbaseEventLogger

/**
 * A simple synchronizer which sends the provided device ID and push token
 * to the Device Management endpoint.
 * Since the device ID could be provided at any time after init, the token registration request
 * is only triggered once both the device ID and the push token are set.
 *
 * @param context the Android context
 * @param apiUrl the Device Management API URL
 * @param logger EventLogger implementation
 * @param getClient provides the client used for the token registration
 */
class DeviceManagementTokenSynchronizer @JvmOverloads constructor(
    context: Context,
    apiUrl: String,
    private val logger: EventLogger = BackbaseEventLogger(),
    private val getClient: () -> PushTokenClient = { PushTokenClient(NetworkDBSDataProvider(context), apiUrl) }
) {

    // Setting either property attempts registration; a request is sent only once both are
    // non-null.
    var deviceId: String? = null
        set(value) {
            field = value
            registerToken()
        }

    var pushToken: String? = null
        set(value) {
            field = value
            registerToken()
        }

    // Lazy so the client is built on the first registration, after both values are set.
    private val tokenClient by lazy { getClient.invoke() }

    private fun registerToken() {
        // Every set while both values are present sends a new request, even if the value is
        // unchanged.
        deviceId?.let { id ->
            pushToken?.let { token ->
                tokenClient.register(id, token, object : RegisterTokenListener {
                    override fun onRegistered() {
                        logger.log(LogEvent.DeviceManagementTokenSynced, null, null)
                    }

                    // Failure is only logged; nothing retries until deviceId or pushToken is set
                    // again.
                    override fun onError(response: Response) {
                        logger.log(LogEvent.DeviceManagementTokenSyncFailed, response.errorMessage, null)
                    }
                })
            }
        }
    }
}
