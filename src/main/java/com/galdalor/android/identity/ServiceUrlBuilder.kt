/*
 * Assembles a service's base URI from a server URL, a service name and a base path that defaults
 * to client-api/ plus the version, v2 by default. toUri joins the parts with single slashes and
 * reads the server URL at call time, so a value set through setServerUrl applies to later calls.
 */
package com.galdalor.android.identity

import java.net.URI

@Suppress("MemberVisibilityCanBePrivate")
class ServiceUrlBuilder @JvmOverloads constructor(
    private var serverUrl: String,
    private val serviceName: String,
    private val baseUriVersion: String = "v2",
    private val baseUri: String = "client-api/" + baseUriVersion
) {

    fun getServerUrl(): String {
        return this.serverUrl
    }

    fun setServerUrl(serverUrl: String) {
        this.serverUrl = serverUrl
    }

    fun getServiceName(): String {
        return this.serviceName
    }

    fun getBaseUriVersion(): String {
        return this.baseUriVersion
    }

    fun getBaseUri(): String {
        return this.baseUri
    }

    /**
     * Blank input yields an empty string, so a blank part adds no slash; "api" becomes "api/".
     */
    private fun withTrailingSlash(uri: String): String {
        if (uri.isNotBlank()) {
            return "$uri/"
        }
        return ""
    }

    private fun trimSlashes(input: String): String {
        var output = input
        while (output.startsWith("/"))
            output = output.substring(1)
        while (output.endsWith("/"))
            output = output.substring(0, output.length - 1)
        return output
    }

    fun toUri(): URI {
        val service = trimSlashes(getServiceName())
        // E.g. serverUrl "host" and serviceName "/svc/" with the defaults give
        // "host/svc/client-api/v2".
        return URI(withTrailingSlash(getServerUrl()) + withTrailingSlash(service) + getBaseUri())
    }
}
