/*
 * Registers a device's push token with a server through a replaceable data provider. register
 * builds a PUT request with a JSON body, a CSRF header when the cookie storage has one for the
 * URL, and the auth client's tokens. It then hands the request to the provider with a callback
 * wrapping the listener. The DBSClient overrides and the extra accessors read and replace the same
 * two fields.
 */
package com.galdalor.android.push.token

import com.galdalor.android.Backbase
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.JsonMapper
import com.galdalor.android.identity.RegisterTokenCallback
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import java.net.URI

class PushTokenClient(dataProvider: DBSDataProvider?, stringBaseUri: String) : DBSClient {

    private var dataProvider: DBSDataProvider? = dataProvider

    /**
     * For a base string S, this is S/client-api/v1/users/me/devices; setBaseURI replaces it as-is,
     * without re-adding this suffix.
     */
    private var baseUri = URI.create(stringBaseUri + "/client-api/v1/users/me/devices")

    private fun buildBody(token: String, platform: String): String {
        val pushTokenRequestBody = PushTokenRequestBody(token, platform)
        return JsonMapper().toJson(pushTokenRequestBody)
    }

    private fun buildRequest(token: String, deviceId: String, platform: String): Request {
        val request = Request()
        // With device id d1, this gives base/d1/push-tokens; the id is not encoded, so characters
        // illegal in a URI make the URI constructor below throw.
        val uri = baseUri.toString() + "/$deviceId" + "/push-tokens"
        request.uri = URI(uri)
        request.requestMethod = RequestMethods.PUT.name
        request.body = buildBody(token, platform)
        val headers = mutableMapOf<String, String>()
        headers["Content-Type"] = "application/json"
        // The CSRF token is looked up for the full request URL and added only when non-null.
        getCsrfToken(uri)?.let {
            headers["X-XSRF-TOKEN"] = it
        }
        // The signed-in user's tokens, as the other clients' requests carry them ("users/me" is that user).
        Backbase.getInstance()?.authClient?.authTokens?.let { headers.putAll(it) }
        request.headers = headers
        return request
    }

    private fun getCsrfToken(url: String): String? =
        Backbase.getInstance()?.bbCookieStorageManager?.getCSRFTokenForURL(url)

    /**
     * Get DBS dataProvider
     *
     * @return dbsDataProvider
     */
    fun currentDataProvider(): DBSDataProvider? {
        return dataProvider
    }

    /**
     * Register push token
     *
     * @param token the token to be registered
     * @param platform the platform for the token, by default is "android"
     */
    fun register(deviceId: String, token: String, listener: RegisterTokenListener, platform: String = "android") {
        val callback = RegisterTokenCallback(listener)
        // When the provider is null, the safe call skips building the request entirely, and the
        // listener is never called.
        dataProvider?.execute(buildRequest(token, deviceId, platform), callback)
    }

    /**
     * Replace the DBS data provider
     *
     * @param dataProvider dbsDataProvider
     */
    fun replaceDataProvider(dataProvider: DBSDataProvider?) {
        this.dataProvider = dataProvider
    }

    override fun getBaseURI(): URI? {
        return baseUri
    }

    override fun getDataProvider(): DBSDataProvider? {
        return dataProvider
    }

    override fun setBaseURI(uri: URI) {
        baseUri = uri
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        this.dataProvider = dataProvider
    }
}
