/*
 * Reports the device's push token to a push-simulator endpoint over HTTP. syncTokenForUser
 * serialises the token, app identity, user and device model into a JSON object and posts it
 * asynchronously with httpClient. It reports the outcome through the EventLogger rather than
 * returning it. Gson and the JSON media type are created lazily on the first sync, and httpClient
 * is a public var, so it can be replaced before calls.
 */
package com.galdalor.mobilenotifications.core.component.simulate

import android.os.Build
import com.galdalor.mobilenotifications.core.component.EventLogger
import com.galdalor.mobilenotifications.core.component.LogEvent
import com.galdalor.mobilenotifications.core.component.impl.BackbaseEventLogger
import com.google.gson.Gson
import kotlin.jvm.JvmOverloads
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

/**
 * Synchronizes date for simulator.
 *
 * @param url Endpoint of the push simulator.
 * @param appName Name of the current application.
 * @param bundleIdentifier Bundle (package) identifier of the current application.
 */
class SimulatePushTokenSynchronizer @Throws(
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class
) @JvmOverloads constructor(
    private val url: String,
    private val appName: String,
    private val bundleIdentifier: String,
    private val logger: EventLogger = BackbaseEventLogger()
) {

    var httpClient = OkHttpClient()
    private val gson: Gson by lazy { Gson() }
    /**
     * The !! cannot fail here, because the literal is a well-formed media type.
     */
    private val jsonMediaType: MediaType by lazy {
        "application/json; charset=utf-8".toMediaTypeOrNull()!!
    }

    /**
     * Post a token update event to the simulator.
     *
     * @param token Resolved token.
     * @param userId Current user.
     */
    @JvmOverloads
    fun syncTokenForUser(token: String, userId: String = "") {
        // These keys become the JSON field names posted to url; when no userId is given, "user" is
        // sent as an empty string.
        val json = gson.toJson(
            hashMapOf(
                "token" to token,
                "appName" to appName,
                "bundleIdentifier" to bundleIdentifier,
                "user" to userId,
                "model" to "${Build.MANUFACTURER} ${Build.MODEL}",
                "platform" to "android",
                "version" to "1.1.1"
            )
        )
        val body = json.toRequestBody(jsonMediaType)

        val request = Request.Builder().url(url).post(body).build()

        // enqueue returns immediately, and OkHttp runs the callbacks on its own worker thread, so
        // the logger is called off the caller's thread.
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // Only a successful (2xx) response counts as synced and logs the token; any other
                // status logs a failure without an exception.
                response.takeIf { it.isSuccessful }?.let {
                    logger.log(LogEvent.SimulateTokenSynced, mapOf("token" to token), null)
                } ?: logger.log(LogEvent.SimulateTokenSyncFailed, null, null)
                // The body is never read; closing the response releases its connection.
                response.close()
            }

            override fun onFailure(call: Call, e: IOException) {
                // Connection errors, timeouts and cancellation arrive here, and the IOException is
                // attached to the failure event.
                logger.log(LogEvent.SimulateTokenSyncFailed, null, e)
            }
        })
    }
}
