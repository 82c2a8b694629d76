/*
 * Requests the OpenID Connect userinfo endpoint of the configured identity realm. fetchUserInfo
 * builds the URL from the Backbase identity configuration, opens a GET connection with a JSON
 * content-type header, and starts a ServerRequestWorker that reports to the given listener. The
 * companion helpers take default arguments, so each step can be called alone with other inputs.
 */
package com.galdalor.android.identity

import com.galdalor.android.Backbase
import com.galdalor.android.configurations.BBIdentityConfiguration
import com.galdalor.android.utils.net.NetworkConnector
import com.galdalor.android.utils.net.NetworkConnectorBuilder
import com.galdalor.android.utils.net.ServerRequestWorker
import com.galdalor.android.utils.net.request.RequestListener
import com.galdalor.android.utils.net.request.RequestMethods
import com.galdalor.android.utils.net.response.Response

class UserInfoFetcher {
    fun fetchUserInfo(listener: RequestListener<Response>) {
        val networkConnector = createConnection(buildUserInfoUrl())
        createWorker(networkConnector, listener).start()
    }

    companion object {
        fun buildUserInfoUrl(backbase: Backbase = Backbase.requireInstance()): String {
            val identityConfig: BBIdentityConfiguration = backbase.getConfiguration().getExperienceConfiguration().getIdentityConfig()
            // Adds a slash only when the base URL lacks one: "base" and "base/" both give
            // "base/auth/realms/…". An empty baseURL makes last() throw NoSuchElementException.
            val separator = if (identityConfig.baseURL.last() == '/') "" else "/"
            return identityConfig.baseURL + separator + "auth/realms/" + identityConfig.realm + "/protocol/openid-connect/userinfo"
        }

        fun createConnection(url: String, headers: Map<String, String> = mapOf("content-type" to "application/json"), requestMethod: RequestMethods = RequestMethods.GET): NetworkConnector {
            return NetworkConnectorBuilder(url).addHeaders(headers).addRequestMethod(requestMethod).buildConnection()
        }

        fun createWorker(networkConnector: NetworkConnector, listener: RequestListener<Response>): ServerRequestWorker {
            return ServerRequestWorker(networkConnector, listener)
        }
    }
}
