package com.galdalor.android.identity

import android.content.Context

import com.galdalor.android.push.token.PushTokenClient

class PushTokenManager @JvmOverloads constructor(
    context: Context,
    apiUrl: String,
    private val logger: LogListener = SdkEventLogger(),
    private val getClient: () -> PushTokenClient = PushTokenClientFactory(context, apiUrl),
    private val platform: String = "android"
) {
    /**
     * Built on the first registration attempt that has both values; never built if either stays
     * null.
     */
    private val pushTokenClient: PushTokenClient by lazy(PushTokenClientInitializer(pushTokenManager = this))

    var pushToken: String? = null
        set(value) {
            field = value
            // Every assignment, including null or a repeated token, tries to register. deviceId
            // must be set first, because assigning it never registers.
            register()
        }

    var deviceId: String? = null

    // Registers only once both the push token and the device id are known.
    private fun register() {
        val pushTokenValue = pushToken ?: return
        val deviceIdValue = deviceId ?: return
        val listener = RegisterTokenListener(pushTokenManager = this)

        pushTokenClient.e(pushTokenValue, deviceIdValue, listener, platform)
    }
}
