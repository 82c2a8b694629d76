package com.galdalor.android.identity

import android.os.Build
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends a device token of the mobile app to a server.
 *
 *  @property url - The URL of the server to send the token to.
 *  @property appName - Name of the application the token will be sent from.
 *  @property bundleIdentifier - Bundle identifier of the application the token will be sent from.
 */
public class DeviceTokenSender @JvmOverloads constructor(
    private val url: String,
    private val appName: String,
    private val bundleIdentifier: String,
    internal val logger: LogListener = SdkEventLogger(),
) {

    private val gson: JsonMapper by lazy { JsonMapper() }
    /**
     * Read at each send, so a client assigned later applies to every later send.
     */
    public var httpClient: OkHttpClient = OkHttpClient()
    /**
     * `!!` throws on first send if the media type string cannot be parsed; lazy keeps that out of
     * construction.
     */
    private val jsonMediaType: MediaType by lazy { "application/json; charset=utf-8".toMediaTypeOrNull()!! }

    /**
     * Send the specified token to a server.
     *
     * @param token The device token to send to the server.
     */
    @JvmOverloads
    public fun sendDeviceToken(token: String) {
        // The empty user id is still sent, so the payload always has a "user" key.
        sendDeviceTokenForUser(token, "")
    }

    /**
     * Send the specified token to a server.
     *
     * @param token The device token to send to the server.
     * @param userId The user to send the token for.
     */
    @JvmOverloads
    public fun sendDeviceTokenForUser(
        token: String,
        userId: String = "",
    ) {
        // "model" joins manufacturer and model with one space, e.g. "X" and "Y" give "X Y".
        val payload = hashMapOf(
            "token" to token,
            "appName" to appName,
            "bundleIdentifier" to bundleIdentifier,
            "user" to userId,
            "model" to "${Build.MANUFACTURER} ${Build.MODEL}",
            "platform" to "android",
            "version" to "versionName",
        )
        val body = gson.toJson(payload).toRequestBody(jsonMediaType)
        val request = Request.Builder()
            .url(url)
            .post(body)
            .build()

        // The request is enqueued, so this returns without waiting for a response; the result goes
        // to DeviceTokenCallback along with this sender and the token.
        httpClient.newCall(request).enqueue(DeviceTokenCallback(this, token))
    }
}
